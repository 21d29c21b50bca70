/*
 * Draws a seven-step progress track of equal circles spread across the full width and joined by
 * lines. The first value circles are filled with the primary theme color and the rest with a
 * dimmed color. Setting value triggers a redraw, and onDraw recomputes the sizes, spacing and
 * colors each time.
 */
package com.torrono.app.insights.presentation.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.appsflyer.R
import extensions.displayMetrics
import extensions.dpToPixels
import extensions.getColor
import extensions.getThemeColor
import extensions.halfHeight

class WeeklyInsightsReportProgressView constructor(context: Context, attrs: AttributeSet) : View(context, attrs) {
    
    /**
     * Number of reached steps. onDraw only compares it with the step indexes 0 to 6, so any value
     * of 7 or more fills every circle and 0 or less fills none.
     */
    var value = 0
        set(value) {
            field = value
            
            invalidate()
        }
    
    private val fillPaint = Paint()
    
    private val strokePaint = Paint()
    
    private val bounds = RectF()
    
    init {
        fillPaint.run {
            isAntiAlias = true
        }
        
        strokePaint.run {
            style = Paint.Style.STROKE
            
            strokeWidth = 6F.dpToPixels(displayMetrics)
            
            isAntiAlias = true
        }
    }
    
    override fun onDraw(canvas: Canvas) {
        var margin = 8F.dpToPixels(displayMetrics)
        var radius = 8F.dpToPixels(displayMetrics)
        var size = radius * 2F * 7
        // spread the seven circles evenly over the full width
        var offsets = (width - size - margin * 6F) / 6F
        
        // After this, margin equals (width - size) / 6, the gap between neighbouring circles. For
        // example, width 700 px and radius 16 px give size 224 and a gap of about 79.3 px, so
        // seven diameters and six gaps span exactly 700.
        margin += offsets
        
        (0 until 7).forEach { i ->
            var top = height / 2 - radius
            
            bounds.set(0F, 0F, radius * 2F, radius * 2F)
            
            bounds.offset(i * radius * 2, 0F)
            bounds.offset(i * margin, 0F)
            bounds.offset(0F, top)
            
            // the line to the next circle is highlighted only when that step is reached too
            if (i < value - 1) {
                strokePaint.color = getThemeColor(context, R.attr.colorPrimary)
            } else {
                strokePaint.color = getColor(context, R.color.white_40)
            }
            
            if (i < value) {
                fillPaint.color = getThemeColor(context, R.attr.colorPrimary)
            } else {
                fillPaint.color = getColor(context, R.color.white_40)
            }
            
            // The line runs from this circle's center to the next circle's center, and the last
            // circle has none. Both ends are hidden because each oval is drawn after the line that
            // touches it.
            if (i < 6) {
                canvas.drawLine(
                    bounds.right - radius,
                    halfHeight,
                    bounds.right + margin + radius,
                    halfHeight,
                    strokePaint
                    
                )
            }
            
            canvas.drawOval(bounds, fillPaint)
            
        }
    }
    
}
