/*
 * Stores each animated value in one step of a slice's scale array and invalidates the WheelView,
 * whose onDraw then uses it as that segment's alpha and scale.
 */
package com.torrono.wheelview.refactor

import android.animation.AnimatorSet

internal class ShrinkUpdater(private val scales: FloatArray, private val step: Int, private val sliceIndex: Int, private val to: Int, private val view: WheelView, private val old: WheelModel, private val set: AnimatorSet) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        applyScale(p1)
    }

    fun applyScale(f: Float) {
        scales[step] = f
        view.invalidate()
    }
}
