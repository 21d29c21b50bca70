/*
 * Attached to the 0-to-255 alpha animator of appearing slices, it writes each Int frame into the
 * slice's alpha and redraws its bounds.
 */
package com.torrono.wheelview

import android.animation.ValueAnimator

internal class AlphaUpListener(private val slice: SliceDrawable, private val view: WheelSliceView)
    : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Int
        slice.setAlpha(alpha)
        view.invalidate(slice.bounds)
    }
}
