/*
 * Horizontal progress bar drawn as a rounded fill inside a rounded 1 dp outline, colored by
 * default from the theme accent and a disabled color. onDraw draws the fill clipped to the
 * progress fraction of the width, then the outline over it; both reuse one RectF set to the padded
 * bounds. progress is a plain field, so setting it directly does not redraw, while
 * createProgressAnimator updates it and invalidates on each frame.
 */
package com.torrono.app.common.presentation.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import animation.EasingInterpolator
import app.ui.extensions.displayMetrics
import app.ui.extensions.DimensionExtensionsKt.dpToPixels
import app.ui.extensions.ContextExtensionsKt.getThemeColor
import app.ui.extensions.RectFExtensionsKt.setPaddedBounds
import com.torrono.app.R

class ProgressBarView(context: Context, attrs: AttributeSet)
    : View(context, attrs) {
    private var progressColor = getThemeColor(context, android.R.attr.colorAccent)
    private var outlineColor = getThemeColor(context, R.attr.colorDisabled)
    private val progressPaint = Paint().apply {
        color = progressColor
        isAntiAlias = true
    }
    private val outlinePaint = Paint().apply {
        color = outlineColor
        strokeWidth = dpToPixels(1f, displayMetrics)
        isAntiAlias = true
        style = Paint.Style.STROKE
    }
    private val progressRect = RectF()

    var progress = 0f

    private fun drawProgress(canvas: Canvas, progress: Float) {
        canvas.apply {
            save()
            // Clip width is width times progress, so progress is read as 0..1; with width 200 and
            // progress 0.25 only the left 50 px of the full-size pill shows, giving a flat right
            // edge.
            progressRect.set(0f, 0f, width * progress, height.toFloat())
            clipRect(progressRect)
            setPaddedBounds(progressRect, this@ProgressBarView)
            // Insetting 3 dp keeps the fill inside the outline, whose stroke is inset only half a
            // dp.
            progressRect.inset(barInset, barInset)
            // A corner radius of half the view height makes both ends fully round.
            drawRoundRect(progressRect, height / 2f, height / 2f, progressPaint)
            restore()
        }
    }

    private val barInset: Float
        get() = dpToPixels(3f, displayMetrics)

    private fun drawOutline(canvas: Canvas) {
        setPaddedBounds(progressRect, this)
        // Strokes are centered on the path, so insetting by half the stroke width keeps the whole
        // outline inside the bounds.
        progressRect.inset(strokeInset, strokeInset)
        canvas.drawRoundRect(progressRect, height / 2f, height / 2f, outlinePaint)
    }

    private val strokeInset: Float
        get() = outlinePaint.strokeWidth / 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Desired size is only padding plus the suggested minimum, so layout params or a minimum
        // size decide the real size.
        setMeasuredDimension(View.resolveSizeAndState(paddingLeft + paddingRight + suggestedMinimumWidth, widthMeasureSpec, 1),
            View.resolveSizeAndState(paddingTop + paddingBottom + suggestedMinimumHeight, heightMeasureSpec, 1))
    }

    fun setProgressColor(value: Int) {
        progressPaint.color = value
        progressColor = value
    }

    fun setOutlineColor(value: Int) {
        outlinePaint.color = value
        outlineColor = value
    }

    fun getProgressColor() = progressColor

    fun getOutlineColor() = outlineColor

    override fun onDraw(canvas: Canvas) {
        drawProgress(canvas, progress)
        drawOutline(canvas)
    }

    fun createProgressAnimator(from: Float, to: Float): Animator {
        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                interpolator = EasingInterpolator()
                progress = it.animatedValue as Float
                invalidate()
            }
        }
    }
}
