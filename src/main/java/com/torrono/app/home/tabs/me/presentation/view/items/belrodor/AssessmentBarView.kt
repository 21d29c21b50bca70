/*
 * Draws a horizontal score bar, or a "value/maxValue TITLE" line of text instead when dataVisible
 * is true. Constructors that get an AttributeSet read the color, alignment, title and thickness
 * before the paint gets antialiasing and a text size. onDraw picks text or bar on each pass.
 * dataVisible and title redraw when set, but value and maxValue do not, so callers must invalidate
 * after changing them.
 */
package com.torrono.app.home.tabs.me.presentation.view.items.belrodor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.torrono.app.R

class AssessmentBarView : View {
    enum class Alignment {
        Left, Right
    }

    var dataVisible: Boolean = false
        set(dataVisible) {
            field = dataVisible
            invalidate()
        }

    var title: String = ""
        set(title) {
            field = title
            invalidate()
        }
    var maxValue = 10
    var value: Int = maxValue
    private var barThickness: Float = 16f
    // Only the paint is updated; the getter keeps returning the initial color.
    var barColor: Int = Color.BLACK
        set(barColor) {
            paint.color = barColor
        }
    private val paint = Paint()
    /**
     * Computed once from the initial thickness, so it stays 8 even when the attribute sets another
     * thickness; it only feeds the default height.
     */
    private var barPadding: Float = barThickness / 2
    private var alignment = DEFAULT_ALIGNMENT

    constructor(context: Context) : super(context) {
        initPaint()
    }

    constructor(context: Context, attribSet: AttributeSet) : super(context, attribSet) {
        loadAttributes(attribSet)
        initPaint()
    }

    constructor(context: Context, attribSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attribSet,
        defStyleAttr
    ) {
        loadAttributes(attribSet)
        initPaint()
    }

    private fun loadAttributes(set: AttributeSet) {
        // Attributes are read by index: 0 is the color, 1 the alignment string, 2 the title and 3
        // the thickness; a missing or unknown alignment falls back to Right.
        val array = context.obtainStyledAttributes(set, R.styleable.AssessmentBarView)
        barColor = array.getColor(0, Color.BLACK)
        barThickness = array.getFloat(3, 16f)

        alignment = when (array.getString(1)) {
            "left" -> Alignment.Left
            "right" -> Alignment.Right
            else -> DEFAULT_ALIGNMENT
        }

        title = array.getString(2).orEmpty()
        array.recycle()
    }

    private fun initPaint() {
        paint.isAntiAlias = true
        paint.textSize = 28f
    }

    override fun onDraw(canvas: Canvas) {
        if (dataVisible) {
            drawValueText(canvas)
        } else {
            drawBar(canvas)
        }
    }

    private fun drawValueText(canvas: Canvas) {
        // For value 7, maxValue 10 and title "steps" this draws "7/10   STEPS", with its baseline
        // on the bottom edge of the view.
        val text = "$value/$maxValue   " + title.toUpperCase()
        canvas.drawText(text, 0f, height.toFloat(), paint)
    }

    private fun drawBar(canvas: Canvas) {
        // A zero or negative value draws nothing, not an empty bar.
        if (value > 0) {

            val alignment = alignment

            when (alignment) {
                AssessmentBarView.Alignment.Right -> {
                    drawRightBar(30f, canvas)
                }
                AssessmentBarView.Alignment.Left -> {
                    drawLeftBar(30f, canvas)
                }
            }
        }
    }

    private fun barBounds(side: Alignment): RectF {
        // Example: width 1000, value 7 and maxValue 10 give barWidth 700, centered at height/2 ±
        // barThickness/2; Left anchors it to the right edge (300..1000) and Right to the left edge
        // (0..700).
        val barWidth = width * (value / maxValue.toFloat())

        val top = height / 2f - barThickness / 2f
        val bottom = (height / 2f) + barThickness / 2f

        return when (side) {
            AssessmentBarView.Alignment.Left -> {
                RectF(width - barWidth, top, width.toFloat(), bottom)
            }
            AssessmentBarView.Alignment.Right -> {
                RectF(0f, top, barWidth, bottom)
            }
        }
    }

    /**
     * The round rect rounds both ends, then the plain rect overdraws all but the last radius
     * pixels on the right, so only the far end stays rounded and the end at x=0 is square.
     */
    private fun drawRightBar(radius: Float, canvas: Canvas) {
        val bounds = barBounds(Alignment.Right)
        val rightBarRectangle = RectF(bounds)
        rightBarRectangle.right = bounds.right - radius
        canvas.drawRoundRect(bounds, radius, radius, paint)
        canvas.drawRect(rightBarRectangle, paint)
    }

    /**
     * Mirror of drawRightBar: only the left end keeps its rounding, and the end at the view's
     * right edge is squared.
     */
    private fun drawLeftBar(radius: Float, canvas: Canvas) {
        val bounds = barBounds(Alignment.Left)
        val leftBarRectangle = RectF(bounds)
        leftBarRectangle.left = bounds.left + radius
        canvas.drawRoundRect(bounds, radius, radius, paint)
        canvas.drawRect(leftBarRectangle, paint)
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val width = measureWidth(widthSpec)
        val height = measureHeight(heightSpec)
        setMeasuredDimension(width, height)
    }

    private fun measureWidth(measureSpec: Int): Int {
        // resolveSizeAndState keeps 1000 only when the spec allows it; an exact spec or a smaller
        // at-most spec wins.
        val defaultWidth = 1000
        return View.resolveSizeAndState(defaultWidth, measureSpec, 0)
    }

    private fun measureHeight(measureSpec: Int): Int {
        val defaultHeight = barThickness.toInt() + barPadding.toInt()
        return View.resolveSizeAndState(defaultHeight, measureSpec, 0)
    }

    companion object {
        private val DEFAULT_ALIGNMENT = Alignment.Right
    }
}
