/*
 * Draws maxValue stacked slices as an inactive backdrop under an active layer in which only the
 * bottom value slices show. rebuildSlices recreates both lists from the current width and height,
 * so it runs after a layout change and when maxValue changes. Setting value instead calls
 * animateToValue, which snaps the slices to the old value and staggers scale and alpha animations
 * for those that change, with listeners redrawing each slice's bounds per frame.
 */
package com.torrono.wheelview

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.cos
import kotlin.math.max

/**
 * A view that draws the slices of a wheel and can handle animated transitions between rating values
 */
class WheelSliceView : View {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr)

    /** WheelSliceView property to set the number of active slices. Setting that will trigger an animation */
    var value: Int = 0
        set(value) {
            // Kept because animateToValue rebuilds the starting state from the old value rather
            // than from a running animation's frames.
            val oldValue = field
            field = value
            animateToValue(oldValue)
        }

    /** Total number of slices */
    var maxValue: Int = 10
        set(value) {
            field = value
            rebuildSlices()
            invalidate()
        }

    /** The color of the active slices */
    var activeColor: Int = Color.YELLOW
    /** The color of the inactive slices */
    var inactiveColor: Int = Color.CYAN

    private val spacing = DensityUtil.dpToPx(4f, density)
    private var animatorSet = AnimatorSet()
    private val activeSlices: MutableList<SliceDrawable> = mutableListOf()
    private val inactiveSlices: MutableList<SliceDrawable> = mutableListOf()

    override fun onDraw(canvas: Canvas) {
        inactiveSlices.forEach { it.draw(canvas) }
        activeSlices.forEach { it.draw(canvas) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Slice geometry reads width and height, which are zero before the first layout.
        if (changed) rebuildSlices()
    }

    private fun rebuildSlices() {
        inactiveSlices.clear()
        for (i in 0 until maxValue) {
            inactiveSlices.add(createSlice(i, inactiveColor))
        }
        activeSlices.clear()
        for (i in 0 until maxValue) {
            val slice = createSlice(i, activeColor)
            // Hides the top maxValue - value slices; e.g. maxValue 10, value 3 hides indices 0 to
            // 6.
            if (i < maxValue - value) {
                slice.scale = 0f
                slice.setAlpha(0)
            }
            activeSlices.add(slice)
        }
    }

    private fun createSlice(index: Int, color: Int): SliceDrawable {
        val sliceHeight = computeSliceHeight()
        val radius = sliceHeight
        // Index 0 sits at the top; each step down adds spacing plus one slice height, and sweep is
        // the height left below.
        val offset = index * (spacing + sliceHeight)
        val sweep = height - offset

        val drawable = SliceDrawable(SLICE_ANGLE, radius, sweep, color) // 360 / 8 = 45
        val bottomPoint = offset + sliceHeight + sweep
        // E.g. height 460, spacing 10, maxValue 10: sliceHeight 37, index 2 gets offset 94, sweep
        // 366, bottomPoint 497, and 497 - 366 × cos 22.5° ≈ 158.9, so bounds run 94 to 158.
        val bottomHeight = bottomPoint - (sweep * cos(Math.toRadians(45 / 2.0)))
        drawable.setBounds(Rect(0, offset.toInt(), width, bottomHeight.toInt()))

        return drawable
    }

    private fun computeSliceHeight(): Float {
        // Height left after maxValue - 1 gaps, split evenly; with maxValue 0 no slice is created,
        // so this is never reached.
        val sumSpacing = spacing * (maxValue - 1)
        val availableHeight = height - sumSpacing
        return availableHeight / maxValue
    }

    private fun animateToValue(oldValue: Int) {
        // Stops the old set so its listeners cannot overwrite the state snapped below.
        animatorSet.cancel()
        animatorSet = AnimatorSet()
        val reversedSlices = activeSlices.reversed()

        // Reversed order puts the bottom slice first; the bottom oldValue slices snap fully on,
        // all others off, and take and drop clamp to the list size.
        val immediateSlicesDown = reversedSlices.take(oldValue)
        immediateSlicesDown.forEach {
            it.scale = 1f
            it.setAlpha(255)
            invalidate(it.bounds)
        }
        val immediateSlicesUp = reversedSlices.drop(oldValue)
        immediateSlicesUp.forEach {
            it.scale = 0f
            it.setAlpha(0)
            invalidate(it.bounds)
        }
        // E.g. 3 to 5 animates the two slices just above the bottom three up; 5 to 2 animates none
        // up and fades the slices at positions 2 to 4.
        val animateUp = immediateSlicesUp.take(max(0, value - oldValue))
        val animateDown = immediateSlicesDown.drop(value)

        animateUp.forEachIndexed { i, slice ->
            val scaleAnimator = ValueAnimator.ofFloat(0f, 1f).apply { addUpdateListener(ScaleUpListener(slice, view = this@WheelSliceView)) }
            val alphaAnimator = ValueAnimator.ofInt(0, 255).apply { addUpdateListener(AlphaUpListener(slice, view = this@WheelSliceView)) }
            alphaAnimator.duration = ALPHA_ANIMATION_DURATION
            scaleAnimator.interpolator = DecelerateInterpolator(1.5f)
            scaleAnimator.duration = UP_ANIMATION_DURATION
            // Each scale waits an extra 20 ms per slice, and its alpha starts with it, producing a
            // staggered sweep.
            animatorSet.play(scaleAnimator)
                    .after(i * ANIMATION_OFFSET)
                    .with(alphaAnimator)
        }

        // Slices going down are animated starting from the lowest one
        animateDown.reversed().forEachIndexed { i, slice ->
            val scaleAnimator = ValueAnimator.ofFloat(1f, 0f).apply { addUpdateListener(ScaleDownListener(slice, this@WheelSliceView)) }
            val alphaAnimator = ValueAnimator.ofInt(255, 0).apply { addUpdateListener(AlphaDownListener(slice, view = this@WheelSliceView)) }
            alphaAnimator.duration = ALPHA_ANIMATION_DURATION
            scaleAnimator.interpolator = DecelerateInterpolator(1.5f)
            scaleAnimator.duration = DOWN_ANIMATION_DURATION
            animatorSet.play(scaleAnimator)
                    .after(i * ANIMATION_OFFSET)
                    .with(alphaAnimator)
        }
        animatorSet.start()
    }

    companion object {
        private const val SLICE_ANGLE = (360f / 8f) // 360 / 8 = 45
        private const val DOWN_ANIMATION_DURATION: Long = 400
        private const val UP_ANIMATION_DURATION: Long = 100
        private const val ALPHA_ANIMATION_DURATION: Long = 100
        private const val ANIMATION_OFFSET: Long = 20
    }
}
