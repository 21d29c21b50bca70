/*
 * Relays each animated float from a ValueAnimator to a Kotlin lambda, as FadeInUpdater does.
 */
package com.torrono.wheelview.refactor

import android.animation.ValueAnimator

internal class FadeOutUpdater(private val listener: ((Float) -> Unit)) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator?) {
        // WheelView attaches this only to ofFloat(1f, 0f) animators, so the cast holds.
        val value = animator!!.animatedValue as Float
        listener.invoke(value)
    }
}
