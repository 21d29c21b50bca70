/*
 * Extends the collapsing toolbar to report scrim visibility through a callback, firing only when
 * the state flips. It also remeasures its height without the top system inset when it and at least
 * one child fit system windows and the height is unspecified. The inset comes from the parent's
 * private field through reflection.
 */
package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.CollapsingToolbarLayout

class CustomCollapsingToolbarLayout @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CollapsingToolbarLayout(context, attrs, defStyleAttr) {

  /**
   * Starts false, so an initial hide call does not notify and the first show call does.
   */
  private var scrimVisible = false

  /**
   * Listen for changes in the visibility of the ToolbarScrim.
   */
  var scrimListener: (Boolean) -> Unit = {}

  override fun setScrimsShown(visible: Boolean, animate: Boolean) {
    super.setScrimsShown(visible, animate)
    if (visible != scrimVisible) {
      scrimListener(visible)
      scrimVisible = visible
    }
  }

  // Reads the parent's private insets field by reflection
  private val topSystemInset: Int
    get() {
      // getDeclaredField throws NoSuchFieldException if the parent class has no field by this
      // name.
      val field = CollapsingToolbarLayout::class.java.getDeclaredField("lastInsets")
      field.isAccessible = true
      // A null or non-WindowInsetsCompat value yields an inset of 0, which skips the remeasure.
      val lastInsets = field.get(this) as? WindowInsetsCompat
      return lastInsets?.getSystemWindowInsetTop() ?: 0
    }

  // Remeasure without the top system inset when a child fits system windows
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    if (ViewCompat.getFitsSystemWindows(this)) {
      val mode = MeasureSpec.getMode(heightMeasureSpec)
      val inset = topSystemInset
      // AT_MOST and EXACTLY specs keep the first measurement unchanged.
      if (mode == MeasureSpec.UNSPECIFIED) {
        if (inset > 0) {
          val views = ArrayList<View>()
          val childCount = childCount
          var i = 0
          while (i < childCount) {
            views.add(getChildAt(i))
            i++
          }
          // With no children, the first measurement stands.
          if (views.isEmpty()) {
            return
          }
          for (view in views) {
            if (ViewCompat.getFitsSystemWindows(view)) {
              // For example, a first measured height of 300 with an inset of 24 becomes an exact
              // height of 276.
              super.onMeasure(
                  widthMeasureSpec,
                  MeasureSpec.makeMeasureSpec(measuredHeight - inset, MeasureSpec.EXACTLY))
              return
            }
          }
        }
      }
    }
  }
}
