/*
 * Full-size dimming layer with a black background at 30% opacity. It is made visible or invisible
 * with a default delayed transition, so each change animates instead of snapping.
 */
package com.torrono.design

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.transition.TransitionManager

class PopupOverlay(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

  init {
    setBackgroundColor(Color.BLACK)
    alpha = 0.3f
  }

  fun hide() {
    TransitionManager.beginDelayedTransition(this)
    visibility = View.INVISIBLE
  }

  fun show() {
    TransitionManager.beginDelayedTransition(this)
    visibility = View.VISIBLE
  }
}
