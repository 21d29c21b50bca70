/*
 * Arranges one slice item per entry of setSliceData. Child order is the slice index used by
 * findSliceView, setSliceValue and getRatings.
 */
package com.torrono.ixtavio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.wheel.WheelLayout
import app.wheel.WheelSliceData
import app.wheel.WheelSliceItemView
import app.wheel.children

open class WheelView(context: Context, attributes: AttributeSet) : WheelLayout(context, attributes) {

  /**
   * Returns null when the index is out of range or the child is not a WheelSliceItemView.
   */
  fun findSliceView(sliceIndex: Int): WheelSliceView? {
    return children.getOrNull(sliceIndex)?.let { view ->
      (view as? WheelSliceItemView)?.wheelSliceView
    }
  }

  fun setSliceValue(sliceIndex: Int, newValue: Int) {
    // Does nothing when no slice view exists at that index.
    findSliceView(sliceIndex)?.let { it.value = newValue }
  }

  fun getRatings(): List<Int> {
    // Every child must be a WheelSliceItemView, otherwise the cast throws. The ratings come out in
    // child order.
    return children.map {
      (it as WheelSliceItemView).wheelSliceView.value
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    // For example, a measured width of 600 px gives a spacing of 20.
    viewSpacing = measuredWidth / 30.0f
  }

  fun setSliceData(sliceData: List<WheelSliceData>) {
    // Clears the old children first, so each call replaces the slices rather than appending to
    // them.
    removeAllViews()
    sliceData.forEachIndexed { index, wheelSliceData ->
      addView(createSliceIcon(index, wheelSliceData))
    }
  }

  private fun createSliceIcon(index: Int, sliceData: WheelSliceData): WheelSliceItemView {
    val sliceIcon = WheelSliceItemView(context)
    sliceIcon.wheelSliceView.activeColor = sliceData.activeColor
    sliceIcon.wheelSliceView.inactiveColor = sliceData.inactiveColor
    sliceIcon.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.MATCH_PARENT)
    // mutate keeps the tint from altering other users of the same drawable resource. If the
    // resource yields no drawable, the icon stays empty and unrotated.
    ContextCompat.getDrawable(context, sliceData.iconResourceId)?.mutate()
        ?.let {
          DrawableCompat.wrap(it)
        }?.let {
          DrawableCompat.setTint(it, sliceData.activeColor)
          sliceIcon.icon.setImageDrawable(it)
          // Index 0 is turned to -22.5°, and each later slice by a further -45°, so index 2 is at
          // -112.5°.
          sliceIcon.icon.rotation = -22.5f - index * 45.0f
        }
    return sliceIcon
  }

}
