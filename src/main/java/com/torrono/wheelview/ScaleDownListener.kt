/*
 * Attached to the 1-to-0 scale animator of vanishing slices, it sets each Float frame as the
 * slice's scale and invalidates only that slice's bounds.
 */
package com.torrono.wheelview

import android.animation.ValueAnimator

internal class ScaleDownListener(private val slice: SliceDrawable, private val view: WheelSliceView)
    : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Float
        slice.scale = progress
        view.invalidate(slice.bounds)
    }
}
