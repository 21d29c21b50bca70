/*
 * Inflates a five-button bar and keeps exactly one button visually selected. A click gives haptic
 * feedback, moves the selection to that button and only then reports its index, 0 to 4, through
 * onButtonClick. Because the listener runs after the selection changes, callers see the new state
 * already drawn. setButton fills each slot's icon and text by the same 0-based index, and either
 * method rejects any other index with IndexOutOfBoundsException.
 */
package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

class BottomNavigationBar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  private val button1: BottomNavigationBarButton
  private val button2: BottomNavigationBarButton
  private val button3: BottomNavigationBarButton
  private val button4: BottomNavigationBarButton
  private val button5: BottomNavigationBarButton
  /**
   * Written by selectButton and starts at 0, matching the selection made in init.
   */
  private var selectedIndex: Int = 0

  /**
   * A callback to be invoked when a [BottomNavigationBarButton] is clicked. The index of the
   * clicked button is provided.
   */
  var onButtonClick: (Int) -> Unit = {}

  init {
    View.inflate(context, R.layout.bottom_navigation_bar, this)
    button1 = findViewById(`R$id`.barButton1)
    button2 = findViewById(`R$id`.barButton2)
    button3 = findViewById(`R$id`.barButton3)
    button4 = findViewById(`R$id`.barButton4)
    button5 = findViewById(`R$id`.barButton5)
    // The first button is selected before any listener is attached, so the bar never shows without
    // a selection.
    selectButton(0)
    button1.setOnClickListener {
      button1.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
      selectButton(0)
      onButtonClick(0)
    }
    button2.setOnClickListener {
      button2.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
      selectButton(1)
      onButtonClick(1)
    }
    button3.setOnClickListener {
      button3.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
      selectButton(2)
      onButtonClick(2)
    }
    button4.setOnClickListener {
      button4.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
      selectButton(3)
      onButtonClick(3)
    }
    button5.setOnClickListener {
      button5.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
      selectButton(4)
      onButtonClick(4)
    }
  }

  /**
   * Select the button at [selectedIndex]. All other buttons will be deselected. The button at
   * [selectedIndex] will be visually selected.
   */
  fun selectButton(selectedIndex: Int) {
    val buttons = listOf(button1, button2, button3, button4, button5)
    // Indexing the list means any index outside 0..4 throws IndexOutOfBoundsException before any
    // button changes.
    val selectedButton = buttons[selectedIndex]
    selectedButton.setButtonSelected(true)
    // List minus removes the selected instance, leaving the other four buttons to be cleared.
    val otherButtons = buttons - selectedButton

    for (button in otherButtons) {
      button.setButtonSelected(false)
    }

    this.selectedIndex = selectedIndex
  }

  /** Set the icon and text for the button at [index]. */
  fun setButton(index: Int, @DrawableRes iconRes: Int, buttonText: String) {
    // Uses the same 0-based order as selectButton; for example, index 2 sets the third button.
    val button = when (index) {
      0 -> button1
      1 -> button2
      2 -> button3
      3 -> button4
      4 -> button5
      else -> throw IndexOutOfBoundsException()
    }
    button.setText(buttonText)
    button.setIcon(iconRes)
  }
}
