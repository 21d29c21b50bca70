/*
 * Draws a row of circles, one per WeekStreakModel, each made of a ring, a filled disc and centered
 * text, joined by connector lines to the next circle. setItems replaces the list and invalidates
 * the view. onDraw sizes the circles to fit both the width and the height. Colors come from the
 * primary theme color, used as is for active items and passed through adjustAlpha(0.2F) otherwise.
 */
package com.torrono.app.insights.presentation.screen.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import app.ui.extensions.adjustAlpha
import app.ui.extensions.displayMetrics
import app.ui.extensions.dpToPixels
import app.ui.extensions.ContextExtensionsKt.getColor
import app.ui.extensions.ContextExtensionsKt.getThemeColor
import app.ui.extensions.halfHeight
import insights.weekly.screen.WeekStreakModel

class WeekStreakView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    
    private val fillPaint: Paint = Paint()
    private val strokePaint: Paint = Paint()
    private val textPaint: Paint = Paint()
    private val bounds = RectF()
    private val textBounds = Rect()
    
    private var items = listOf<WeekStreakModel>()
    
    init {
        fillPaint.run {
            isAntiAlias = true
        }
        strokePaint.run {
            style = Paint.Style.STROKE
            strokeWidth = 2F.dpToPixels(displayMetrics)
            isAntiAlias = true
        }
        textPaint.run {
            color = getColor(context, R.color.white)
            textAlign = Paint.Align.CENTER
            textSize = 14F.dpToPixels(displayMetrics)
            isAntiAlias = true
        }
    }
    
    fun setItems(model: List<WeekStreakModel>) {
        items = model
        invalidate()
    }
    
    override fun onDraw(canvas: Canvas) {
        val length = items.size
        val margin = 8F.dpToPixels(displayMetrics)
        val marginsAmount = margin * (length - 1)
        // Shadows the view width with the width left after the fixed margins. whiteSpace below
        // goes back to this.width.
        val width = width - marginsAmount
        val avgSize = width.toFloat() / length.toFloat()
        // Each circle takes an equal share of the width but never more than the view height. For
        // example, 7 items, width 1000, height 100 and a 24 px margin give margins of 144 and a
        // share of 122.3, so size is 100 and radius is 50.
        val size = Math.min(avgSize, height.toFloat())
        val radius = size / 2F
        val whiteSpace = this.width.toFloat() - (length * (radius * 2F)) - marginsAmount
        // Spreads the leftover width evenly into the gaps so the row fills the full width. In the
        // example, 1000 - 700 - 144 = 156 gives 26 extra per gap, so circle i starts at i * 150
        // and the last circle ends at 1000. A single item gets no extra gap.
        val horizontalSpaces = if (length > 1) whiteSpace / (length - 1) else 0F
        val foregroundColor = getThemeColor(context, R.attr.colorPrimary)
        // With an empty list there are no iterations, so nothing is drawn.
        items.forEachIndexed { i, item ->
            val top = height / 2 - radius
            bounds.set(0F, 0F, radius * 2F, radius * 2F)
            bounds.offset(i * radius * 2, 0F)
            bounds.offset(i * (margin.toFloat() + horizontalSpaces), 0F)
            bounds.offset(0F, top)
            
            val next = items.getOrNull(i + 1)
            if (next != null) {
                // The connector is full color only when both of its ends are active. It runs from
                // this circle's right edge to the next circle's left edge.
                if (item.isActive && next.isActive) {
                    strokePaint.color = foregroundColor
                    fillPaint.color = foregroundColor
                } else {
                    strokePaint.color = foregroundColor.adjustAlpha(0.2F)
                    fillPaint.color = foregroundColor.adjustAlpha(0.2F)
                }
                
                canvas.drawLine(
                    bounds.right + 0F,
                    halfHeight.toFloat(),
                    bounds.right + (margin + horizontalSpaces),
                    halfHeight.toFloat(),
                    strokePaint
                )
            }
            if (item.isActive) {
                strokePaint.color = foregroundColor
                fillPaint.color = foregroundColor
            } else {
                strokePaint.color = foregroundColor.adjustAlpha(0.2F)
                fillPaint.color = foregroundColor.adjustAlpha(0.2F)
            }
            
            // draw stroke
            bounds.inset(
                strokePaint.strokeWidth / 2F,
                strokePaint.strokeWidth / 2F
            )
            // The ring is centered on the oval, so insetting by half the stroke width first keeps
            // it inside the circle's original bounds.
            canvas.drawOval(bounds, strokePaint)
            
            // draw circle
            bounds.inset(
                strokePaint.strokeWidth * 1.5F,
                strokePaint.strokeWidth * 1.5F
            )
            // The further 1.5× inset leaves a gap one stroke width wide between the ring's inner
            // edge and the filled disc.
            canvas.drawOval(bounds, fillPaint)
            
            // draw text
            textPaint.getTextBounds(item.text, 0, 1, textBounds)
            textPaint.typeface = Typeface.DEFAULT_BOLD
            // Only the first character is measured. Its bounds' centerY is negative for glyphs
            // above the baseline, so subtracting it lowers the baseline until that character sits
            // vertically centered in the disc.
            canvas.drawText(item.text,
                bounds.centerX(),
                bounds.centerY() - textBounds.centerY(),
                textPaint
            )
        }
        
    }
    
}
