package com.torrono.wheelview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * A view that handles the showing list of WheelSliceViews
 */
open class WheelView : SpacedLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr)

    /** call this function to give the view a list of sliceData instances and add it as views */
    fun setSliceData(sliceData: List<SliceData>) {
        // Each call replaces every wheel; list position sets each icon's rotation.
        removeAllViews()
        sliceData.forEachIndexed { index, sliceData -> addView(createSliceView(index, sliceData)) }
    }

    /** optional, sets the value of a specific slice*/
    fun setRating(wheel: Int, rating: Int) {
        // An index with no matching wheel is ignored.
        getSliceView(wheel)?.value = rating
    }

    /** gets the slice view with a specific index */
    fun getSliceView(wheel: Int): WheelSliceView? {
        return (childViews(this).elementAtOrNull(wheel) as? WheelSliceIconView)?.wheelSliceView
    }

    /** get the list of current ratings from the slices */
    fun getRatings(): List<Int> {
        // Every child must be a WheelSliceIconView, or the cast throws.
        return childViews(this).map { (it as WheelSliceIconView).wheelSliceView.value }
    }

    private fun createSliceView(index: Int, sliceData: SliceData): WheelSliceIconView {
        val view = WheelSliceIconView(context)

        view.wheelSliceView.apply {
            activeColor = sliceData.activeColor
            inactiveColor = sliceData.inactiveColor
        }

        view.layoutParams = FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT
        )

        view.icon.apply {
            // mutate() keeps the tint from changing other users of the same resource.
            val icon = ContextCompat.getDrawable(this@WheelView.context, sliceData.iconResId)?.mutate()?.let { DrawableCompat.wrap(it) }
            if (icon != null) {
                DrawableCompat.setTint(icon, sliceData.activeColor)
                setImageDrawable(icon)
                // Half a 45° slice plus one slice per index: index 2 gives -112.5°.
                rotation = -22.5f - 45 * index
            }
        }

        return view
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Read after super.onMeasure, when measuredWidth is set; 300 px wide gives 10 px spacing.
        setViewSpacing(measuredWidth / 30f)
    }
}
