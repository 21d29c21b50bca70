package app.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import app.flow.parcel.FlowContext
import app.image2.ImageViewExtensionsKt
import com.torrono.flow.data.FlowAction
import com.torrono.flow.data.FlowElement
import io.noties.markwon.Markwon

/**
 * The views FlowLayout2 builds for a flow screen's elements. Each carries ConstraintLayout params,
 * whose width, height and margins FlowLayout2 takes over into its chain.
 */
object FlowViews {

    private fun <T : View> T.withParams(height: Int = ViewGroup.LayoutParams.WRAP_CONTENT): T = apply {
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    }

    fun createSpace(parent: ViewGroup, element: FlowElement.Space): View = View(parent.context).apply {
        element.backgroundColor?.let(::setBackgroundColor)
    }.withParams(element.height ?: 0)

    fun createImage(parent: ViewGroup, element: FlowElement.Image): View = ImageView(parent.context).apply {
        adjustViewBounds = true
        ImageViewExtensionsKt.loadUrl(this, element.imageUrl, null, emptyList())
    }.withParams()

    /** The button sends its action when clicked; bindButton sets whether it is enabled. */
    fun createButton(parent: ViewGroup, element: FlowElement.Button, context: FlowContext, onAction: (FlowAction) -> Unit): Button {
        val button = when (element.style) {
            FlowElement.Button.ButtonStyle.RAISED -> Button(parent.context)
            FlowElement.Button.ButtonStyle.DISCRETE -> Button(parent.context, null, android.R.attr.borderlessButtonStyle)
        }
        button.text = element.label
        button.setOnClickListener { element.action?.let(onAction) }
        bindButton(button, element, context)
        return button.withParams()
    }

    /** A button with an enabledContextKey is enabled only while the context holds a value for that key. */
    fun bindButton(view: Button, element: FlowElement.Button, context: FlowContext) {
        view.isEnabled = element.enabledContextKey?.let { !context.data[it]?.toString().isNullOrBlank() } ?: true
    }

    fun createMarkdown(parent: ViewGroup, element: FlowElement.Markdown): TextView = TextView(parent.context).apply {
        gravity = when (element.textAlign) {
            FlowElement.Markdown.TextAlign.CENTER -> Gravity.CENTER_HORIZONTAL
            FlowElement.Markdown.TextAlign.LEFT -> Gravity.START
            FlowElement.Markdown.TextAlign.RIGHT -> Gravity.END
        }
        Markwon.create(parent.context).setMarkdown(this, element.markdown)
    }.withParams()

    // The pickers show their title and value: FlowLayout2 hands them no callback to report a choice.
    fun createDayPicker(parent: ViewGroup, element: FlowElement.DayPicker): View = TextView(parent.context).apply {
        text = element.title
    }.withParams()

    fun createTimePicker(parent: ViewGroup, element: FlowElement.TimePicker): View = TextView(parent.context).apply {
        text = "${element.title} ${element.time.toString("HH:mm")}"
    }.withParams()

    fun createDurationPicker(parent: ViewGroup, element: FlowElement.DurationPicker): View = TextView(parent.context).apply {
        text = "${element.title} ${element.duration.standardMinutes} min"
    }.withParams()

    /** The field starts from the context's value for its row and writes each edit back into the context. */
    fun createInputField(parent: ViewGroup, element: FlowElement.InputField, context: FlowContext, onAction: (FlowAction) -> Unit): EditText =
        EditText(parent.context).apply {
            hint = element.hint
            minLines = element.lineCount
            setText(context.data[element.rowId] as? String)
            doAfterTextChanged { onAction(FlowAction.ContextAction.UpdateContext(mapOf(element.rowId to it?.toString()))) }
        }.withParams()
}
