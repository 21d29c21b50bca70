/*
 * Draws a dashed underline beneath every laid-out line of text, running from the first character's
 * left edge to roughly the last character's right edge. The color, stroke width and gap below the
 * baseline are read once from attributes at construction, with theme and density-based defaults.
 * Drawing uses a software layer, and the underline is drawn before the text so the glyphs sit on
 * top.
 */
package com.torrono.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.ui.extensions.ColorExtensionsKt.dpToPixelSizeFromContext
import app.ui.extensions.DimensionExtensionsKt.dpToPx
import app.ui.extensions.ContextExtensionsKt.getThemeColor

/**
 * Represents a [TextView] with a dashed underline.
 */

class DashedUnderlineTextView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

  private var paint: Paint? = null
  private var rect: Rect? = null
  private var underlineWidth: Float = 0.toFloat()
  private var padding = 0
  init {
    setLayerType(View.LAYER_TYPE_SOFTWARE, null) //for the DashPathEffect to work we need to draw software
    initAttributes(attrs, 0)
  }

  private fun initAttributes(attrs: AttributeSet, defStyle: Int) {
    val multiplyScalarFactor = this.resources.displayMetrics.density
    val attributes = context.obtainStyledAttributes(
        attrs,
        R.styleable.DashedUnderlinedTextView, defStyle, 0)
    //load attributes
    val strokeColor = attributes.getColor(R.styleable.DashedUnderlinedTextView_underlineColor,
        getThemeColor(context, android.R.attr.textColorPrimary))
    // The default is 2dp in pixels; for example, density 3 gives 6 pixels.
    underlineWidth = attributes.getDimension(R.styleable.DashedUnderlinedTextView_underlineWidth,
        2 * multiplyScalarFactor)
    // The value is read as an integer pixel count with a default of 4dp converted to pixels.
    padding = attributes.getInteger(R.styleable.DashedUnderlinedTextView_underlinePadding,
        dpToPixelSizeFromContext(4, context))
    rect = Rect()
    paint = Paint()
    paint!!.style = Paint.Style.STROKE
    paint!!.color = strokeColor
    paint!!.strokeWidth = underlineWidth
    // The typed array is released once all values have been copied out.
    attributes.recycle()
    //dash pattern 4dp on, 4dp off
    paint!!.pathEffect = DashPathEffect(floatArrayOf(
        dpToPx(4f, context), dpToPx(4f, context)), 0f)
  }

  override fun onDraw(canvas: Canvas) {
    for (i in 0..lineCount - 1) {
      //calculate x and y position of the underline
      val l = getLineBounds(i, rect)
      val baseline = l + padding

      //calculate left and right points of the underline
      val left = layout.getLineStart(i)
      val right = layout.getLineEnd(i)
      val left_x1 = layout.getPrimaryHorizontal(left)
      // The distance between the first two character positions approximates one glyph width, which
      // is used to extend the line past its last character.
      val left_x2 = layout.getPrimaryHorizontal(left + 1)
      // right is exclusive, so right - 1 is the line's last character.
      val right_x1 = layout.getPrimaryHorizontal(right - 1)
      val left_offset = left_x2 - left_x1

      //draw the line
      val startPoint = left_x1
      // For example, if the first glyph spans 0 to 10 and the last glyph starts at 90, the line
      // runs from 0 to 100.
      val endPoint = right_x1 + left_offset
      // The y position is baseline plus padding plus stroke width; for example, 40 + 12 + 6 gives
      // 58.
      canvas.drawLine(startPoint, (baseline + underlineWidth).toFloat(), endPoint, (baseline + underlineWidth).toFloat(), paint!!)
    }
    // Calling super afterwards paints the text over the underline.
    super.onDraw(canvas)
  }
}
