/*
 * Draws an icon inside a circle, with optional vertical connector lines running from the circle to
 * the top and bottom edges of the view. Colours come from XML attributes read once in init, and
 * changing any connector flag or tint colour triggers a redraw. setActive switches the circle
 * between outline and filled and retints the icon. Each onDraw first recomputes the shared bounds
 * rect, then draws the circle and the connectors, and then lets the image view draw the icon on
 * top.
 */
package com.torrono.app.content.presentation.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import app.ui.extensions.displayMetrics
import app.ui.extensions.ColorExtensionsKt.dpToPixelSize
import app.ui.extensions.DimensionExtensionsKt.dpToPixels
import com.torrono.app.R
import kotlin.math.min

class LinkedIcon(context: Context, attributes: AttributeSet) : AppCompatImageView( context, attributes ) {

    private var active : Boolean = false

    var topConnectorEnabled = true
        set( value ) {
            field = value
            invalidate()
        }

    var bottomConnectorEnabled = true
        set( value ) {
            field = value
            invalidate()
        }

    var iconActiveTintColor = Color.WHITE
        set( value ) {
            field = value
            invalidate()
        }

    var iconInactiveTintColor = Color.BLACK
        set( value ) {
            field = value
            invalidate()
        }

    private val circlePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = dpToPixels( 2F, displayMetrics )
        isAntiAlias = true
    }

    private val connectorPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = dpToPixels( 2F, displayMetrics )
    }

    /**
     * Reused between draws: calculateBounds fills it at the start of every onDraw, and drawCircle
     * and drawConnectors read it.
     */
    private var bounds: Rect = Rect()

    var circleColor: Int
        get() = circlePaint.color
        set( value ) { circlePaint.color = value }

    /**
     * Kotlin runs this block after the paints and tint properties above are initialised, and
     * loadAttributes reads them as defaults; placing the block above them would dereference paints
     * that are still null.
     */
    init {
        loadAttributes( attributes )
    }

    var connectorColor: Int
        get() = connectorPaint.color
        set( value ) { connectorPaint.color = value }

    override fun onDraw(canvas: Canvas) {
        calculateBounds( bounds )

        drawCircle( canvas )
        drawConnectors( canvas )

        // Called last so the icon is painted over the circle, including when the circle is filled.
        super.onDraw(canvas)
    }

    // The circle extends 4dp beyond the padded content area.
    private fun calculateBounds(rect: Rect) {
        val margin = dpToPixelSize( 4, displayMetrics )

        rect.left = paddingLeft - margin
        rect.top = paddingTop - margin
        rect.right = width - paddingRight + margin
        rect.bottom = height - paddingBottom + margin
    }

    private fun drawCircle(canvas: Canvas) {
        // The radius is half the shorter side, so a non-square view still gets a round circle
        // touching the shorter edges; for example, bounds of 40 by 50 give a radius of 20.
        val radius = min( bounds.width() / 2F, bounds.height() / 2F )

        canvas.drawCircle(
            bounds.centerX().toFloat(),
            bounds.centerY().toFloat(),
            radius,
            circlePaint
        )
    }

    private fun drawConnectors(canvas: Canvas) {
        if ( topConnectorEnabled ) {
            canvas.drawLine(
                bounds.centerX().toFloat(),
                bounds.top.toFloat(),
                bounds.centerX().toFloat(),
                0F,
                connectorPaint
            )
        }

        if ( bottomConnectorEnabled ) {
            canvas.drawLine(
                bounds.centerX().toFloat(),
                bounds.bottom.toFloat(),
                bounds.centerX().toFloat(),
                height.toFloat(),
                connectorPaint
            )
        }
    }

    private fun loadAttributes( attributes: AttributeSet ) {
        val typedArray : TypedArray =
            context.obtainStyledAttributes( attributes, R.styleable.LinkedIcon )

        // Each attribute falls back to the current value, so leaving it out in XML keeps the
        // default.
        circleColor = typedArray.getColor( R.styleable.LinkedIcon_circleColor, circlePaint.color )
        connectorColor = typedArray.getColor( R.styleable.LinkedIcon_connectorColor, connectorPaint.color )
        iconActiveTintColor = typedArray.getColor( R.styleable.LinkedIcon_iconActiveTintColor, this.iconActiveTintColor )
        iconInactiveTintColor = typedArray.getColor( R.styleable.LinkedIcon_iconInactiveTintColor, this.iconInactiveTintColor )

        typedArray.recycle()
    }

    fun setActive( value: Boolean ) {
        active = value

        if ( active ) {
            circlePaint.style = Paint.Style.FILL_AND_STROKE
            // Needs a drawable already set, because this.drawable is used directly. The tint is
            // applied only here, so a later change to a tint colour takes effect on the next
            // setActive call.
            DrawableCompat.setTint( this.drawable.mutate(), iconActiveTintColor )
        } else {
            circlePaint.style = Paint.Style.STROKE
            DrawableCompat.setTint( this.drawable.mutate(), iconInactiveTintColor )
        }

        invalidate()
    }
}
