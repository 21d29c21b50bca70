/*
 * Draws one of two things: a bar whose length is value/maxValue of the view width, anchored at one
 * edge, or, when dataVisible is true, a text label with that ratio and the title. XML attributes
 * are read once in init. Setting title or dataVisible redraws at once, while changes to value,
 * maxValue and barColor show only at the next invalidate.
 */
package com.torrono.app.track.mood.presentation.statistics.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrono.app.R
import java.util.Locale

class AssessmentBarView(context: Context, attribSet: AttributeSet) : View(context, attribSet) {

    enum class Direction {
        Left,
        Right
    }


    companion object {
        private val defaultDirection = Direction.Right
    }

    var maxValue = 10
    private val paint = Paint()
    var value = 10
    private var direction: Direction = defaultDirection

    var title = ""
        set(value) {
            field = value
            invalidate()
        }

    var dataVisible = false
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Replaced by the XML height in readAttributes, but padding below is computed before that, so
     * padding stays 8.
     */
    private var barHeight = 16.0f

    private var padding = barHeight / 2

    var barColor = Color.BLACK
        set(value) {
            field = value
            paint.color = value
        }


    init {
        // readAttributes sets the paint color through barColor, and initPaint leaves that color
        // untouched.
        this.readAttributes(attribSet)

        this.initPaint()
    }

    private fun barRect(direction: Direction): RectF {
        // For example, width 1000, value 3 and maxValue 10 give a 300 px bar.
        val barWidth: Float = width.toFloat() * (value.toFloat()/maxValue)

        // Centers the bar vertically: height 24 with barHeight 16 spans y 4 to 20.
        val barStartY = this.height.toFloat().div(2.0f).minus(barHeight / 2.0f)
        val barEndY = this.height.toFloat().div(2.0f).plus(barHeight / 2.0f)

        // Left pins the bar to the right edge so it grows leftward; Right grows from x = 0.
        return when(direction) {
            Direction.Left ->
                RectF(this.width.toFloat() - barWidth, barStartY, this.width.toFloat(), barEndY)

            Direction.Right ->
                RectF( 0.0f, barStartY, barWidth, barEndY)
        }
    }

    private fun drawDirectionalBar(canvas: Canvas) {
        if (value > 0) {
            when (direction) {
                Direction.Left ->  drawLeftBar(30.0f, canvas)
                Direction.Right -> drawRightBar(30.0f, canvas)
            }
        }
    }

    private fun drawValueLabel(canvas: Canvas) {
        // With value 7, maxValue 10 and title "mood" this reads "7/10   MOOD", drawn with the
        // view's bottom edge as baseline.
        val text = "$value/${maxValue}   ${title.uppercase(Locale.ROOT)}"
        canvas.drawText(text, 0f, height.toFloat(), paint)
    }

    /**
     * The round rect rounds both ends; the plain rect then squares the end at the view edge,
     * leaving only the free left end rounded.
     */
    private fun drawLeftBar(radius: Float, canvas: Canvas) {
        val rect = barRect(Direction.Left)
        val rectWithoutCorners = RectF(rect)
        rectWithoutCorners.left = rect.left + radius

        //draw round edge
        canvas.drawRoundRect(rect, radius, radius, paint)

        //draw rect
        canvas.drawRect(rectWithoutCorners, paint)
    }


    private fun drawRightBar(radius: Float, canvas: Canvas) {
        val rect = barRect(Direction.Right)
        val rectWithoutCorners = RectF(rect)
        rectWithoutCorners.right = rect.right - radius

        canvas.drawRoundRect(rect, radius , radius, paint)

        //draw rect
        canvas.drawRect(rectWithoutCorners, paint)
    }

    private fun initPaint() {
        paint.isAntiAlias = true
        paint.textSize = 28.0f
    }

    private fun measureHeight(heightMeasureSpec: Int): Int {
        // Requested height is barHeight plus padding, 16 + 8 = 24 by default, then fitted to the
        // parent's spec.
        return resolveSizeAndState(this.barHeight.toInt() + padding.toInt(), heightMeasureSpec, 0x00000000)
    }

    private fun measureWidth(widthMeasureSpec: Int): Int {
        val minimumWidth = 1000
        return resolveSizeAndState(minimumWidth, widthMeasureSpec, 0x00000000)
    }

    private fun readAttributes(attributes: AttributeSet) {
        // Values are read by index, so 0 to 3 must match the attribute order in
        // R.styleable.AssessmentBarView.
        val typedArray = context.obtainStyledAttributes(attributes, R.styleable.AssessmentBarView)

        barColor = typedArray.getColor(0,  Color.BLACK)

        barHeight = typedArray.getFloat(3, 16.0f)

        // A missing or unrecognized string falls back to Right.
        direction = when (typedArray.getString(1)) {
            "left" -> Direction.Left
            "right" -> Direction.Right
            else -> defaultDirection
        }

        title = typedArray.getString(2) ?: ""

        typedArray.recycle()

    }

    override fun onDraw(canvas: Canvas) {
        if (dataVisible) {
            drawValueLabel(canvas)
        } else {
            drawDirectionalBar(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val adjustedWidthSpec = measureWidth(widthMeasureSpec)
        val adjustedHeightSpec = measureHeight(heightMeasureSpec)

        setMeasuredDimension(adjustedWidthSpec, adjustedHeightSpec)
    }
}
