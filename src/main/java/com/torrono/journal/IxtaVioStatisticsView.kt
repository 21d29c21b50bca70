/*
 * Draws a fixed grid of statistic cells, two columns by four rows, from models set through
 * updateModels, which stores the list and requests a redraw. onDraw turns each model's index into
 * a column and row and hands it to drawCell. drawCell paints a filled circle with the model's
 * icon, the rating beside it and, for a non-zero delta, an arrow and the absolute delta. One Rect,
 * bounds, is reused for every cell and repurposed several times within a cell, so the order of
 * steps in drawCell matters.
 */
package com.torrono.journal

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.timeline.IxtaVioStatisticsModel
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.dpToPixels
import app.ui.extensions.ContextExtensionsKt
import app.ui.extensions.getDisplayMetrics2
import kotlin.math.abs

class IxtaVioStatisticsView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val bounds: Rect = Rect()

    private val iconSize =
        context.resources.getDimension(R.dimen.journal_life_assessment_icon).toInt()
    private val columns = 2
    private val rows = 4

    /**
     * Each cell is the icon plus 48dp of room to its right for the rating and delta; this is also
     * the step between columns.
     */
    private val cellWidth = iconSize + 48.dpToPixelSize(getDisplayMetrics2())

    private val increaseIcon = AppCompatResources.getDrawable(context, R.drawable.delta_increase)!!
    private val decreaseIcon = AppCompatResources.getDrawable(context, R.drawable.delta_decrease)!!

    private val circlePaint = Paint().apply {
        isAntiAlias = true
        color = Color.RED
    }
    private val labelPaint = Paint().apply {
        textSize = 16f.dpToPixels(getDisplayMetrics2())
        isAntiAlias = true
        color =
            ContextExtensionsKt.getThemeColor(context, android.R.attr.textColorSecondary)
    }
    private val valuePaint = Paint().apply {
        textSize = 14f.dpToPixels(getDisplayMetrics2())
        isAntiAlias = true
    }

    private val greenColor = ContextExtensionsKt.getColor(context, R.color.torronoGreen)
    private val redColor = ContextExtensionsKt.getColor(context, R.color.torronoRed)

    var models: List<IxtaVioStatisticsModel> = emptyList()

    override fun onDraw(canvas: Canvas) {
        models.forEachIndexed { index, model ->
            val column = index % columns
            val row = index / columns

            drawCell(model, column, row, canvas)
        }
    }

    private fun drawCell(
        model: IxtaVioStatisticsModel,
        column: Int,
        row: Int,
        canvas: Canvas,
    ) {
        val icon = AppCompatResources.getDrawable(context, model.iconResourceId)!!
        icon.setTint(Color.WHITE)
        val left = column * cellWidth
        val top = row * (iconSize + 8.dpToPixelSize(getDisplayMetrics2()))
        bounds.set(left, top, left + iconSize, top + iconSize)

        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()
        // Circle centre and radius come from the full icon square before the 4dp inset below, so
        // the circle encloses the smaller icon.
        val radius = bounds.height() / 2f

        bounds.inset(4.dpToPixelSize(getDisplayMetrics2()), 4.dpToPixelSize(getDisplayMetrics2()))
        icon.bounds.set(bounds)

        // The delta arrow's position is fixed here, 12dp right of the inset icon and centred on it
        // vertically, because getTextBounds overwrites bounds further down.
        var deltaLeft = bounds.right + 12.dpToPixelSize(getDisplayMetrics2())
        val deltaWidth = 8.dpToPixelSize(getDisplayMetrics2())
        var deltaTop = bounds.centerY() - (deltaWidth / 2)
        var deltaRight = deltaLeft + deltaWidth
        var deltaBottom = deltaTop + deltaWidth

        val textX = bounds.right.toFloat() + 8.dpToPixelSize(getDisplayMetrics2())
        val textY = bounds.centerY()

        circlePaint.color = model.iconColor

        canvas.drawCircle(centerX, centerY, radius, circlePaint)
        icon.draw(canvas)

        val ratingText = model.rating.toString()
        labelPaint.getTextBounds(ratingText, 0, ratingText.length, bounds)
        // Using the icon's centre line plus half the text height as the baseline roughly centres
        // the rating vertically on the icon.
        val labelYOffset = (bounds.height() / 2)
        val labelWidth = bounds.width()

        canvas.drawText(
            ratingText,
            textX,
            textY.toFloat() + labelYOffset,
            labelPaint
        )

        // A zero delta draws neither arrow nor number.
        if (model.delta == 0) return

        bounds.set(deltaLeft, deltaTop, deltaRight, deltaBottom)
        // Shifts the arrow right by the rating's measured width so it follows the text.
        bounds.offset(labelWidth, 0)
        // Positive deltas get the increase icon and green text, negative ones the decrease icon
        // and red; the number itself is drawn without its sign.
        if (model.delta >= 0) {
            increaseIcon.bounds.set(bounds)
            increaseIcon.draw(canvas)
        } else {
            decreaseIcon.bounds.set(bounds)
            decreaseIcon.draw(canvas)
        }
        valuePaint.color = if (model.delta >= 0) greenColor else redColor
        val deltText = abs(model.delta).toString()

        // The delta number starts at the arrow's right edge, with the arrow's bottom as its
        // baseline.
        canvas.drawText(
            deltText,
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            valuePaint
        )
    }

    fun updateModels(models: List<IxtaVioStatisticsModel>) {
        this.models = models
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val margin = 8.dpToPixelSize(getDisplayMetrics2())

        // Measure specs are ignored, and the height leaves out the gap after the last row: with a
        // 40px icon and 8px margin it is 48*4-8 = 184px.
        setMeasuredDimension(cellWidth * columns, ((iconSize + margin) * rows) - margin)
    }
}
