/*
 * Bar with previous and next buttons inflated from a layout, whose clicks go to the replaceable
 * onPrevious and onNext callbacks. Next can be disabled and dimmed, and previous is shown or
 * collapsed with an animated transition limited to that button.
 */
package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager

class PreviousNextBarView(context: Context, attrs: AttributeSet) :
  FrameLayout(context, attrs) {

  /**
   * Must run before the button lookups below, since property initializers and init blocks run top
   * to bottom.
   */
  init {
    View.inflate(context, R.layout.view_previous_next_bar, this)
  }

  var onPrevious: () -> Unit = {}
  var onNext: () -> Unit = {}
  private val previousButton = findViewById<View>(`R$id`.prevButton)
  private val nextButton = findViewById<FloatingActionButton>(`R$id`.nextButton)

  init {
    // The lambdas read the properties at click time, so callbacks assigned later still take
    // effect.
    previousButton.setOnClickListener { onPrevious() }
    nextButton.setOnClickListener { onNext() }
  }

  fun disableNext() {
    nextButton.isEnabled = false
    nextButton.alpha = 0.3f
  }

  fun enableNext() {
    nextButton.isEnabled = true
    nextButton.alpha = 1.0f
  }

  fun setPreviousVisible(visible: Boolean) {
    val transitionSet: Transition = AutoTransition()
    transitionSet.addTarget(previousButton)
    TransitionManager.beginDelayedTransition(this, transitionSet)
    if (visible) {
      previousButton.visibility = View.VISIBLE
    } else {
      // GONE, unlike INVISIBLE, frees the button's space in the layout.
      previousButton.visibility = View.GONE
    }
  }
}
