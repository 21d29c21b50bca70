/*
 * Renders ContentScreenData as a vertical chain of views built from its non-null rows, and
 * publishes FlowActions from buttons, input fields, taps and entry actions through one relay
 * exposed as events. bind stores the screen data that tap handling and updateButtonStates read, so
 * neither does anything before the first bind. updateButtonStates relies on child order matching
 * the row order that bind created.
 */
package app.ui

import android.content.Context
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.flow.parcel.ContentScreenData
import app.flow.parcel.FlowContext
import app.ui.extensions.ConstraintLayoutExtensionsKt.createVerticalChain
import app.ui.extensions.hideKeyboard
import app.ui.extensions.ViewGroupExtensionsKt.layoutInflater
import app.view.rows.GenericContentScreenBinding
import com.torrono.flow.R
import com.torrono.flow.data.FlowAction
import com.torrono.flow.data.FlowElement

class FlowLayout2(
        context: Context
) : CoordinatorLayout(context) {

    private val binding = GenericContentScreenBinding.inflate(layoutInflater(this), this)
    private var state: ContentScreenData? = null
    /**
     * A PublishRelay keeps no past values, so subscribers must attach to events before bind or
     * they miss the entry actions.
     */
    private val eventRelay = com.jakewharton.rxrelay2.PublishRelay.create<FlowAction>()

    val events: io.reactivex.Observable<FlowAction> get() = eventRelay

    fun bind(data: ContentScreenData, context: FlowContext) {
        binding.constraintLayout.removeAllViews()

        // Null rows are dropped, so child index n corresponds to the nth non-null row;
        // updateButtonStates depends on this.
        val views = data.rows.filterNotNull().map { createItemView(it, context) }
        views.forEach(binding.constraintLayout::addView)
        val set = createVerticalChain(binding.constraintLayout, views)
        // Only the last view gets the extra bottom margin; with no rows, none is set.
        views.lastOrNull()?.let { view ->
            set.setMargin(view.id, ConstraintSet.BOTTOM, view.resources.getDimension(R.dimen.generic_content_screen_bottom_margin).toInt())
        }
        set.applyTo(binding.constraintLayout)

        // Tapping outside any item emits the screen's tap action.
        setOnClickListener(::onRootClicked)

        // Entry actions are emitted synchronously during bind, before state is replaced.
        data.entryActions.forEach {
            eventRelay.accept(it)
        }
        state = data
    }

    private fun createItemView(element: FlowElement, context: FlowContext): View {
        val parent = binding.constraintLayout
        val view = when (element) {
            is FlowElement.Space -> FlowViews.createSpace(parent, element)
            is FlowElement.Image -> FlowViews.createImage(parent, element)
            is FlowElement.Button -> FlowViews.createButton(parent, element, context, eventRelay::accept)
            is FlowElement.Markdown -> FlowViews.createMarkdown(parent, element).apply {
                setOnClickListener(::onItemClicked)
            }
            is FlowElement.DayPicker -> FlowViews.createDayPicker(parent, element)
            is FlowElement.TimePicker -> FlowViews.createTimePicker(parent, element)
            is FlowElement.DurationPicker -> FlowViews.createDurationPicker(parent, element)
            is FlowElement.InputField -> FlowViews.createInputField(parent, element, context, eventRelay::accept)
        }
        // Each view needs an id so the ConstraintSet chain can reference it.
        view.id = View.generateViewId()
        // Assumes the factory gave the view ConstraintLayout params; any other type makes this
        // cast throw.
        val oldLp = view.layoutParams as ConstraintLayout.LayoutParams
        // Height 0 means match-constraint, letting an expanding element stretch to fill its place
        // in the chain.
        val newLp = if (element.expand) {
            ConstraintLayout.LayoutParams(view.layoutParams.width, 0)
        } else {
            ConstraintLayout.LayoutParams(view.layoutParams.width, view.layoutParams.height)
        }
        // The new params keep the factory's margins, which the constructor alone would drop.
        newLp.setMargins(oldLp.leftMargin, oldLp.topMargin, oldLp.rightMargin, oldLp.bottomMargin)
        view.layoutParams = newLp
        return view
    }

    private fun onItemClicked(view: View) {
        emitCurrentAction()
    }

    private fun onRootClicked(view: View) {
        emitCurrentAction()
    }

    private fun emitCurrentAction() {
        hideKeyboard()
        // Emits nothing before bind or when the screen has no tap action.
        state?.onTapAction?.let(eventRelay::accept)
    }

    fun updateButtonStates(context: FlowContext) {
        // Returns without work before the first bind.
        val elements = state?.rows?.filterNotNull() ?: return

        elements.forEachIndexed { index, element ->
            if (element !is FlowElement.Button) return@forEachIndexed
            // Rows whose child at that index isn't a Button are skipped; the existing view is
            // rebound in place.
            val view = binding.constraintLayout.getChildAt(index) as? Button ?: return@forEachIndexed
            FlowViews.bindButton(view, element, context)
        }
    }

}
