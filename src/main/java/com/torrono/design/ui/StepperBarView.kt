/*
 * Shows a bar with previous and next buttons, inflated from stepper_bar_view, and forwards their
 * clicks to the onPreviousClick and onNextClick callbacks. Each constructor runs the same setup:
 * it inflates the layout into this view, attaches accent-tinted arrows to the buttons, then
 * installs the click listeners. The public setters change a button's text or visibility after
 * construction, looking the button up by id on every call.
 */
package com.torrono.design.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.common.extensions.resolveColor
import com.torrono.common.extensions.tint
import com.torrono.design.R

class StepperBarView : ConstraintLayout {
    /**
     * This is read when the click happens, so it may be assigned after construction; while it is
     * null, a tap on the next button does nothing.
     */
    var onNextClick: (() -> Unit)? = null
    var onPreviousClick: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.stepper_bar_view, this)

        // mutate() gives this view its own drawable state, so tinting it here leaves other uses of
        // the same arrow resource untouched.
        val nextArrow = resources.getDrawable(R.drawable.ic_arrow_right, null).mutate()
        nextArrow.tint(context.resolveColor(R.attr.colorAccent))
        // The right slot puts the arrow after the next button's text; the previous button below
        // uses the left slot instead.
        findViewById<Button>(R.id.stepperNextButton).setCompoundDrawablesWithIntrinsicBounds(null, null, nextArrow, null)

        val prevArrow = resources.getDrawable(R.drawable.ic_arrow_left, null).mutate()
        prevArrow.tint(context.resolveColor(R.attr.colorAccent))
        findViewById<Button>(R.id.stepperPrevButton).setCompoundDrawablesWithIntrinsicBounds(prevArrow, null, null, null)

        findViewById<Button>(R.id.stepperNextButton).setOnClickListener { onNextClick?.invoke() }
        findViewById<Button>(R.id.stepperPrevButton).setOnClickListener { onPreviousClick?.invoke() }
    }

    /**
     * Runs the same setup as the single-argument constructor and is the one used when the view is
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.stepper_bar_view, this)

        val nextArrow = resources.getDrawable(R.drawable.ic_arrow_right, null).mutate()
        nextArrow.tint(context.resolveColor(R.attr.colorAccent))
        findViewById<Button>(R.id.stepperNextButton).setCompoundDrawablesWithIntrinsicBounds(null, null, nextArrow, null)

        val prevArrow = resources.getDrawable(R.drawable.ic_arrow_left, null).mutate()
        prevArrow.tint(context.resolveColor(R.attr.colorAccent))
        findViewById<Button>(R.id.stepperPrevButton).setCompoundDrawablesWithIntrinsicBounds(prevArrow, null, null, null)

        findViewById<Button>(R.id.stepperNextButton).setOnClickListener { onNextClick?.invoke() }
        findViewById<Button>(R.id.stepperPrevButton).setOnClickListener { onPreviousClick?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.stepper_bar_view, this)

        val nextArrow = resources.getDrawable(R.drawable.ic_arrow_right, null).mutate()
        nextArrow.tint(context.resolveColor(R.attr.colorAccent))
        findViewById<Button>(R.id.stepperNextButton).setCompoundDrawablesWithIntrinsicBounds(null, null, nextArrow, null)

        val prevArrow = resources.getDrawable(R.drawable.ic_arrow_left, null).mutate()
        prevArrow.tint(context.resolveColor(R.attr.colorAccent))
        findViewById<Button>(R.id.stepperPrevButton).setCompoundDrawablesWithIntrinsicBounds(prevArrow, null, null, null)

        findViewById<Button>(R.id.stepperNextButton).setOnClickListener { onNextClick?.invoke() }
        findViewById<Button>(R.id.stepperPrevButton).setOnClickListener { onPreviousClick?.invoke() }
    }

    fun setCurrentStep(step: Int?) {

    }

    fun setNextButtonTitle(title: String) {
        // The layout must contain stepperNextButton; otherwise findViewById returns null and this
        // assignment throws a NullPointerException.
        findViewById<Button>(R.id.stepperNextButton).text = title
    }

    fun setPreviousButtonTitle(title: String) {
        findViewById<Button>(R.id.stepperPrevButton).text = title
    }

    fun setNextButtonVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space in the layout while it is hidden.
        findViewById<Button>(R.id.stepperNextButton).visibility = if (visible) VISIBLE else INVISIBLE
    }

    fun setPreviousButtonVisible(visible: Boolean) {
        findViewById<Button>(R.id.stepperPrevButton).visibility = if (visible) VISIBLE else INVISIBLE
    }
}
