/*
 * Draws a two-sided bar. Two AssessmentBarView children, inflated from a layout, show the left and
 * right values against one shared maximum. This LinearLayout paints a rounded outline and a
 * centred rounded divider behind them. Value setters pass straight to the children, and colours
 * come from XML attributes at construction.
 */
package com.torrono.app.track.mood.presentation.statistics.view.items.feeling

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.app.track.mood.presentation.statistics.view.AssessmentBarView

class FeelingBarView(context: Context, attribSet: AttributeSet) : LinearLayout(context, attribSet) {

    companion object {

        const val DIVIDER_COUNT = 8

    }

    /**
     * Reads come from the left child bar, not the backing field, so they show whatever that bar
     * currently holds.
     */
    var leftValue = 0
        get() = leftFeelingBar.value
        set(value) {
            field = value
            leftFeelingBar.value = value
        }

    var rightValue = 0
        set(value) {
            field = value
            rightFeelingBar.value = value
        }

    /**
     * Both sides share one maximum, so they scale against the same total.
     */
    var maxValue = 0
        set(value) {
            field = value
            rightFeelingBar.maxValue = value
            leftFeelingBar.maxValue = value
        }

    var outlineRadius = 30f

    var dividerWidth = 12f

    var dividerPadding = 8f

    var dividerRadius = 30f

    /**
     * The outline and divider colours and stroke width live only in these paints, and the
     * properties below read and write them directly.
     */
    private val outlinePaint: Paint = Paint()

    private val dividerPaint: Paint = Paint()

    private lateinit var leftFeelingBar: AssessmentBarView

    private lateinit var rightFeelingBar: AssessmentBarView

    var dividerColor: Int
        get() = dividerPaint.color
        set(color) {
            dividerPaint.color = color
        }

    var outlineColor: Int
        get() = outlinePaint.color
        set(color) {
            outlinePaint.color = color
        }

    var outlineWidth: Float
        get() = outlinePaint.strokeWidth
        set(width) {
            outlinePaint.strokeWidth = width
        }

    /**
     * Order matters: the paints get their style before XML colours are applied, and the child bars
     * exist only after inflateViews, so the value setters must not run before it.
     */
    init {
        initPaints()
        readAttributes(attribSet)
        inflateViews()
    }

    /**
     * A full-height strip centred across the width. For example, width 200 and dividerWidth 12
     * give left 94 and right 106.
     */
    private fun getDividerRect() = RectF(
        width.toFloat() / 2 - this.dividerWidth / 2,
        0f,
        width.toFloat() / 2 + this.dividerWidth / 2,
        height.toFloat()
    )

    /**
     * The inset of half the stroke width keeps the stroke inside the view. The extra vertical
     * inset of dividerPadding lets the divider stick out past the outline by that much at the top
     * and bottom, so with outlineWidth 6 and padding 8 the top edge is at 11.
     */
    private fun getOutlineRect() = RectF(
        this.outlineWidth / 2,
        this.outlineWidth / 2 + dividerPadding,
        width - this.outlineWidth / 2,
        height - this.outlineWidth / 2 - dividerPadding
    )

    private fun drawDivider(canvas: Canvas) {
        canvas.drawRoundRect(
            this.getDividerRect(),
            dividerRadius,
            dividerRadius,
            dividerPaint
        )

    }

    private fun drawOutline(canvas: Canvas) {
        canvas.drawRoundRect(
            this.getOutlineRect(),
            this.outlineRadius,
            this.outlineRadius,
            this.outlinePaint
        )

    }

    private fun initPaints() {
        outlinePaint.strokeWidth = 6f
        outlinePaint.style = Paint.Style.STROKE
        outlinePaint.isAntiAlias = true

        dividerPaint.isAntiAlias = true

    }

    private fun inflateViews() {
        // ViewGroups skip onDraw by default, so without this the outline and divider would not be
        // painted.
        setWillNotDraw(false)
        inflate(context, R.layout.view_value_bar, this)
        leftFeelingBar = findViewById(`R$id`.view_feeling_bar_left_bar)
        rightFeelingBar = findViewById(`R$id`.view_feeling_bar_right_bar)
    }

    private fun readAttributes(set: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.FeelingBarView)
        outlineColor = typedArray.getColor(R.styleable.FeelingBarView_feeling_bar_outline_color, Color.BLACK)
        dividerColor = typedArray.getColor(R.styleable.FeelingBarView_feeling_bar_divider_color, Color.BLACK)
        // Recycling returns the TypedArray to the system pool, so it must not be read afterwards.
        typedArray.recycle()
    }

    /**
     * Redraw requests are passed on to both child bars as well.
     */
    override fun invalidate() {
        super.invalidate()
        leftFeelingBar.invalidate()
        rightFeelingBar.invalidate()
    }

    /**
     * This runs before the children are drawn, so the bars paint over the outline and divider.
     */
    override fun onDraw(canvas: Canvas) {
        this.drawOutline(canvas)
        this.drawDivider(canvas)
    }

}
