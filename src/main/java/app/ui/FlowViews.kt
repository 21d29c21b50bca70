/*
 * Turns each kind of FlowElement into an Android view and gives it ConstraintLayout params with a
 * 16dp side margin unless told otherwise and no vertical margins. Buttons and input fields share
 * the FlowContext: an input field reports each edit through onAction as an UpdateContext action,
 * and bindButton derives a button's enabled state from the context. bindButton is public and takes
 * an existing Button, so a caller can re-run it when the context changes. The three pickers are
 * shown only as plain text.
 */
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
import com.bumptech.glide.Glide
import com.torrono.flow.data.FlowAction
import com.torrono.flow.data.FlowElement
import io.noties.markwon.Markwon

/**
 * Builds the view of each FlowElement for FlowLayout2: full width, wrapping its height (Space
 * takes its own), with ConstraintLayout params so FlowLayout2 can chain them.
 */
object FlowViews {

    /**
     * Multiplies by the screen density and truncates; 16dp at density 1.33 is 21.28, giving 21 px.
     */
    private fun ConstraintLayout.dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    /**
     * Replaces any layout params the view had; the default side margin is computed on each call
     * from this parent's density.
     */
    private fun <V : View> ConstraintLayout.params(view: V, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT, sideMargin: Int = dp(16)): V {
        view.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height).apply {
            setMargins(sideMargin, 0, sideMargin, 0)
        }
        return view
    }

    fun createSpace(parent: ConstraintLayout, element: FlowElement.Space): View {
        val view = View(parent.context)
        element.backgroundColor?.let(view::setBackgroundColor)
        // A null height gives a zero-height view; zero side margins let a coloured space span the
        // full width.
        return parent.params(view, element.height?.let { parent.dp(it) } ?: 0, 0)
    }

    fun createImage(parent: ConstraintLayout, element: FlowElement.Image): View {
        val view = ImageView(parent.context).apply { adjustViewBounds = true }
        // Glide loads the image asynchronously; adjustViewBounds lets the height follow the
        // image's aspect ratio once it arrives.
        Glide.with(view).load(element.imageUrl).into(view)
        return parent.params(view, sideMargin = 0)
    }

    fun createButton(parent: ConstraintLayout, element: FlowElement.Button, context: FlowContext, onAction: (FlowAction) -> Unit): View {
        val view = Button(parent.context)
        view.text = element.label
        // A button without an action ignores taps.
        view.setOnClickListener { element.action?.let(onAction) }
        bindButton(view, element, context)
        return parent.params(view)
    }

    /** A button whose enabledContextKey has no value in the context, or "true" (an empty input's "_isEmpty"), stays disabled. */
    fun bindButton(view: Button, element: FlowElement.Button, context: FlowContext) {
        // A button with no enabledContextKey is always enabled; otherwise a missing value or
        // "true" disables it, and any other value, such as "false", enables it.
        view.isEnabled = element.enabledContextKey?.let { context.data[it] != null && context.data[it] != "true" } ?: true
    }

    fun createMarkdown(parent: ConstraintLayout, element: FlowElement.Markdown): View {
        val view = TextView(parent.context)
        view.gravity = when (element.textAlign) {
            FlowElement.Markdown.TextAlign.CENTER -> Gravity.CENTER_HORIZONTAL
            FlowElement.Markdown.TextAlign.LEFT -> Gravity.START
            FlowElement.Markdown.TextAlign.RIGHT -> Gravity.END
        }
        // A new Markwon instance is created for each markdown element.
        Markwon.create(parent.context).setMarkdown(view, element.markdown)
        return parent.params(view)
    }

    fun createDayPicker(parent: ConstraintLayout, element: FlowElement.DayPicker): View =
        parent.params(TextView(parent.context).apply { text = element.title })

    fun createTimePicker(parent: ConstraintLayout, element: FlowElement.TimePicker): View =
        parent.params(TextView(parent.context).apply { text = "${element.title} ${element.time.toString("HH:mm")}" })

    fun createDurationPicker(parent: ConstraintLayout, element: FlowElement.DurationPicker): View =
        parent.params(TextView(parent.context).apply { text = "${element.title} ${element.duration.standardMinutes} min" })

    /** Each edit puts the text into the context under the field's rowId + "_text" and its emptiness under + "_isEmpty", the keys the flows name. */
    fun createInputField(parent: ConstraintLayout, element: FlowElement.InputField, context: FlowContext, onAction: (FlowAction) -> Unit): View {
        val view = EditText(parent.context)
        view.hint = element.hint
        // setLines fixes the field's height at lineCount lines.
        view.setLines(element.lineCount)
        (context.data[element.rowId + "_text"] as? String)?.let(view::setText)
        // Registered after the saved text is restored, so restoring sends no update; each later
        // edit sends both keys, so clearing the field sends "" under _text and "true" under
        // _isEmpty.
        view.doAfterTextChanged { onAction(FlowAction.ContextAction.UpdateContext(mapOf(element.rowId + "_text" to it?.toString(), element.rowId + "_isEmpty" to it.isNullOrEmpty().toString()))) }
        return parent.params(view)
    }
}
