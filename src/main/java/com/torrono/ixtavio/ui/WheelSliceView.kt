/*
 * Draws a vertical stack of maxValue slices: an inactive-colored background row with an
 * active-colored row drawn over it, of which only the bottom value slices are visible.
 * layoutSlices builds both rows from the view's current width and height, so it needs a laid-out
 * view. Setting value animates only the active row between the old and new counts. Slices fill
 * from the bottom up and empty from the top down.
 */
package com.torrono.ixtavio.ui

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.max
import app.wheel.WheelSliceDrawable
import app.wheel.ViewKt.displayMetricsOf
import app.wheel.DensityKt.dpToPx

class WheelSliceView(context: Context, attributes: AttributeSet) : View(context, attributes) {

  /**
   * Each assignment starts an animation from the previous value. The setter does not bound the
   * value to 0..maxValue.
   */
  var value: Int = 0
    get() = field
    set(value) {
      val previousValue = field
      field = value
      animateValueChange(previousValue)
    }

  /**
   * Rebuilds every slice at the new count, which shows the current value at once without
   * animating.
   */
  var maxValue: Int = 10
    set(maxValue) {
      field = maxValue
      layoutSlices()
      invalidate()
    }

  /**
   * Both colors are read only when layoutSlices builds the slices, so a change appears at the next
   * maxValue change or changed layout.
   */
  var activeColor = 0xFFFFFF00.toInt()

  var inactiveColor = 0xFF00FFFF.toInt()

  private val sliceSpacing = dpToPx(4.0f, displayMetricsOf(this))

  private val slices = mutableListOf<WheelSliceDrawable>()

  private val backgroundSlices = mutableListOf<WheelSliceDrawable>()

  private var animatorSet = AnimatorSet()

  private fun animateValueChange(previousValue: Int) {
    // Cancels the running set so that two value changes in quick succession do not animate the
    // same drawables against each other.
    animatorSet.cancel()
    animatorSet = AnimatorSet()

    // active slices fill up from the bottom, so walk the list from its end
    val removedElements = slices.reversed().take(previousValue)
    // Snaps the previously full slices back to fully shown, so an animation cut short by cancel
    // leaves none of them half drawn.
    removedElements.forEach {
      it.scaleFactor = 1.0f
      it.alpha = 255
      invalidate()
    }

    val addedElements = slices.reversed().drop(previousValue)
    addedElements.forEach {
      it.scaleFactor = 0.0f
      it.alpha = 0
      invalidate()
    }

    // For example, with maxValue 10, going from 3 to 5 picks list indices 6 then 5, the two slices
    // just above the old fill. When the value falls, the count clamps to zero.
    val fullElements = addedElements.take(max(0, value - previousValue))
    // For example, going from 5 to 2 leaves list indices 7, 6 and 5 to empty. When the value
    // rises, nothing is left after the drop.
    val emptyElements = removedElements.drop(value)

    fullElements.forEachIndexed { index, drawable ->
      val sliceAnimator = ValueAnimator.ofFloat(0.0f, 1.0f)
      val alphaAnimator = ValueAnimator.ofInt(0, 255)
      sliceAnimator.addUpdateListener { fadeInSlice(drawable, this, it) }
      alphaAnimator.addUpdateListener { fadeInAlpha(drawable, this, it) }
      alphaAnimator.duration = 100
      sliceAnimator.interpolator = DecelerateInterpolator(1.5f)
      sliceAnimator.duration = 100
      // Each slice starts 20 ms after the one before it, and its alpha fade runs alongside the
      // scale.
      animatorSet.play(sliceAnimator).after(index * 20L).with(alphaAnimator)
    }

    // Reversing makes the topmost slice empty first, so 5 to 2 empties indices 5, 6 and 7 in that
    // order.
    emptyElements.reversed().forEachIndexed { index, drawable ->
      val sliceAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)
      val alphaAnimator = ValueAnimator.ofInt(255, 0)
      sliceAnimator.addUpdateListener { fadeOutSlice(drawable, this, it) }
      alphaAnimator.addUpdateListener { fadeOutAlpha(drawable, this, it) }
      alphaAnimator.duration = 100
      sliceAnimator.interpolator = DecelerateInterpolator(1.5f)
      sliceAnimator.duration = 400
      animatorSet.play(sliceAnimator).after(index * 20L).with(alphaAnimator)
    }

    animatorSet.start()
  }

  private fun fadeOutAlpha(child: WheelSliceDrawable,
      view: WheelSliceView,
      animator: ValueAnimator) {
    child.alpha = animator.animatedValue as Int
    view.invalidate()
  }

  private fun fadeOutSlice(child: WheelSliceDrawable,
      view: WheelSliceView,
      animator: ValueAnimator) {
    child.scaleFactor = animator.animatedValue as Float
    view.invalidate()
  }

  private fun fadeInSlice(child: WheelSliceDrawable,
      view: WheelSliceView,
      animator: ValueAnimator) {
    child.scaleFactor = animator.animatedValue as Float
    view.invalidate()
  }

  private fun fadeInAlpha(child: WheelSliceDrawable,
      view: WheelSliceView,
      animator: ValueAnimator) {
    child.alpha = animator.animatedValue as Int
    view.invalidate()
  }

  /**
   * Splits the height into maxValue slices with maxValue - 1 gaps between them. For example, a
   * height of 400 with 8 px spacing and maxValue 10 gives (400 - 72) / 10 = 32.8.
   */
  private fun computeSliceHeight(): Float {
    val spacingTotal = sliceSpacing * (maxValue - 1)
    return (height - spacingTotal) / maxValue
  }

  private fun createSlice(index: Int, color: Int): WheelSliceDrawable {
    val sliceHeight = computeSliceHeight()
    val sliceOffset = index * (sliceSpacing + sliceHeight)
    // Distance from this slice's top to the bottom of the view, which shrinks for the lower
    // slices.
    val contentHeight = height - sliceOffset
    val wheelSliceDrawable = WheelSliceDrawable(45.0f, sliceHeight, contentHeight, color)
    val top = sliceOffset.toInt()
    // The bounds are sliceHeight + (1 - cos 22.5°) × contentHeight tall, using half of the 45°
    // angle. For example, index 0 with contentHeight 400 and sliceHeight 32.8 gives a bottom of
    // about 63.
    val bottomAligned = sliceOffset + (contentHeight + sliceHeight - Math.cos(Math.toRadians(22.5)) * contentHeight)
    val bottom = bottomAligned.toInt()
    wheelSliceDrawable.bounds = Rect(0, top, width, bottom)
    return wheelSliceDrawable
  }

  private fun layoutSlices() {
    backgroundSlices.clear()
    backgroundSlices.addAll((0..maxValue - 1).map {
      createSlice(it, inactiveColor)
    })
    slices.clear()
    slices.addAll((0..maxValue - 1).map {
      val sliceDrawable = createSlice(it, activeColor)
      // The top maxValue - value slices start hidden. For example, maxValue 10 and value 3 hide
      // indices 0 through 6.
      if (it < (maxValue - value)) {
        sliceDrawable.scaleFactor = 0.0f
        sliceDrawable.alpha = 0
      }
      sliceDrawable
    })
  }

  override fun onDraw(canvas: Canvas) {
    // The background row is drawn first, so the active slices cover it.
    backgroundSlices.forEach { it.draw(canvas) }
    slices.forEach { it.draw(canvas) }
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Slices depend on the view's size, so they are rebuilt only when the layout bounds change.
    if (changed) {
      layoutSlices()
    }
  }
}
