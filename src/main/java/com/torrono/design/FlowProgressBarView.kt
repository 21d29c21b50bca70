/*
 * Draws a fixed-height bar split into numberOfSteps equal segments with gaps between them. Steps
 * up to currentStep use the accent color and the rest a faded accent. onDraw computes each
 * segment's span and picks a shape by position: the first segment is rounded on the left, the last
 * on the right, and the others are square. Setting either property invalidates the view so the bar
 * redraws.
 */
package com.torrono.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.ui.extensions.dpToPixelSizeFromContext
import app.ui.extensions.dpToPx
import app.ui.extensions.getThemeColor

class FlowProgressBarView(context: Context, attrs: AttributeSet) : View(context, attrs) {

  private val radius: Float = 8f.dpToPx(context)
  private val gap: Float = 4f.dpToPx(context)

  /**
   * The same Path is shared by the segments and reset before each use.
   */
  private val path = Path()

  private val activePaint = Paint().apply {
    color = context.getThemeColor(R.attr.colorAccent)
  }

  private val inactivePaint = Paint().apply {
    color = context.getThemeColor(R.attr.colorAccent)
    // An alpha of 80 out of 255 is about 31% opacity.
    alpha = 80
  }


  var numberOfSteps: Int = 4
    set(value) {
      field = value
      invalidate()
    }

  var currentStep: Int = 0
    set(value) {
      field = value
      invalidate()
    }

  private fun drawStartSegment(canvas: Canvas, start: Float, end: Float, paint: Paint) {
    val r = radius
    // Radii pairs run top-left, top-right, bottom-right, bottom-left, so only the left corners are
    // rounded.
    val radii = floatArrayOf(r, r, 0f, 0f, 0f, 0f, r, r)
    path.apply {
      reset()
      addRoundRect(start, 0f, end, height.toFloat(), radii, Path.Direction.CW)
    }
    canvas.drawPath(path, paint)
  }

  private fun drawEndSegment(canvas: Canvas, start: Float, end: Float, paint: Paint) {
    val r = radius
    // Only the right corners are rounded here.
    val radii = floatArrayOf(0f, 0f, r, r, r, r, 0f, 0f)
    path.apply {
      reset()
      addRoundRect(start, 0f, end, height.toFloat(), radii, Path.Direction.CW)
    }
    canvas.drawPath(path, paint)
  }

  private fun drawMiddleSegment(canvas: Canvas, start: Float, end: Float, paint: Paint) {
    canvas.drawRect(start, 0f, end, height.toFloat(), paint)
  }

  override fun onDraw(canvas: Canvas) {
    // Example: a width of 300px, a gap of 12px and 4 steps give (300 - 36) / 4 = 66, so segment 2
    // spans 156 to 222.
    val segmentWidth = (width.toFloat() - (gap * (numberOfSteps - 1))) / numberOfSteps
    repeat(numberOfSteps) { index ->
      val start = index * segmentWidth + index * gap
      val end = start + segmentWidth
      // Steps up to and including currentStep are active, so a currentStep of 0 already fills the
      // first segment.
      val paint = if (index <= currentStep) activePaint else inactivePaint
      // With a single step, index 0 matches first, so the lone segment is rounded only on the
      // left.
      when (index) {
        0 -> drawStartSegment(canvas, start, end, paint)
        numberOfSteps - 1 -> drawEndSegment(canvas, start, end, paint)
        else -> {
          drawMiddleSegment(canvas, start, end, paint)
        }
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // Height is forced to exactly 8dp whatever the layout requests, while width follows the
    // parent's spec.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(8.dpToPixelSizeFromContext(context), MeasureSpec.EXACTLY))
  }

}
