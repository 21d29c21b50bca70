/*
 * Draws a round-capped arc in the theme accent color that starts at the top and sweeps clockwise
 * in proportion to a 0..1 fraction. Setting progress redraws that fraction at once, while
 * createProgressAnimation returns an animator that changes only the drawn fraction and leaves
 * progress as it was; onDraw reads the drawn fraction each frame.
 */
package com.torrono.multicheck

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import app.ui.extensions.DimensionExtensionsKt.dpToPixels
import app.ui.extensions.getDisplayMetrics2
import app.ui.extensions.getThemeColor

class CircleProgressView(context: Context, attributes: AttributeSet) : View(context, attributes) {

    var progress: Float = 0.0f
        set(value) {
            field = value
            animatedProgress = value
            invalidate()
        }

    /**
     * The value onDraw actually draws; both the progress setter and the animator write it.
     */
    private var animatedProgress: Float = progress

    /**
     * The stroke width in pixels for the circle progress
     */
    var progressStrokeWidth: Float = dpToPixels(4f, getDisplayMetrics2())
        set(value) {
            field = value
            // The paint gets the new width here because init only copied the starting width, so
            // later changes would otherwise never reach drawing.
            paint.strokeWidth = value
            invalidate()
        }

    private val paint = Paint()
    private val arcBounds = RectF()

    init {
        paint.color = context.getThemeColor(R.attr.colorAccent)
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeWidth = progressStrokeWidth
        paint.strokeCap = Paint.Cap.ROUND
    }

    fun createProgressAnimation(fromProgress: Float, toProgress: Float): Animator {
        return ValueAnimator.ofFloat(fromProgress, toProgress).apply {
            interpolator = AccelerateDecelerateInterpolator()
            // Fixed at 350 ms; the caller starts the animator.
            duration = 350
            addUpdateListener { progressAnimator ->
                animatedProgress = progressAnimator.animatedValue as Float
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Insets the bounds by half the stroke so the stroke stays inside the padded area, e.g.
        // width 100, no padding, stroke 4 gives x from 2 to 98.
        val halfStroke = paint.strokeWidth / 2
        arcBounds.set(
                paddingLeft + halfStroke,
                paddingTop + halfStroke,
                width.toFloat() - paddingRight - halfStroke,
                height.toFloat() - paddingBottom - halfStroke)

        val startAngle = -90f
        // Canvas angles grow clockwise from 3 o'clock, so -90 starts at 12 o'clock and 0.25 sweeps
        // 90 degrees to 3 o'clock.
        val sweepAngle = 360 * animatedProgress
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint)
    }
}
