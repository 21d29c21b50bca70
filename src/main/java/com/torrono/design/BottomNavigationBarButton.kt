/*
 * Inflates a text label and an icon, and colors both with the primary or hint color depending on
 * the selection state. The state is remembered, so a later setIcon tints the new image to match
 * the current state.
 */
package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.ContextExtensionsKt.getColor
import app.ui.extensions.tint

class BottomNavigationBarButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  private val textView: TextView
  private val iconView: ImageView
  /**
   * Starts false, so a button is drawn unselected until setButtonSelected(true) is called.
   */
  private var selected: Boolean = false

  private val selectedTextColor = getColor(context, R.color.textColorPrimaryLight)
  private val unselectedTextColor = getColor(context, R.color.textColorHintLight)

  init {
    View.inflate(context, R.layout.bottom_navigation_bar_button, this)
    textView = findViewById(`R$id`.barButtonText)
    iconView = findViewById(`R$id`.barButtonIcon)
  }

  fun setButtonSelected(selected: Boolean) {
    if (selected) {
      textView.setTextColor(selectedTextColor)
      iconView.tint(selectedTextColor)
    } else {
      textView.setTextColor(unselectedTextColor)
      iconView.tint(unselectedTextColor)
    }
    this.selected = selected
  }

  fun setIcon(@DrawableRes iconRes: Int) {
    iconView.setImageResource(iconRes)
    // A newly set image is not yet tinted, so the color for the remembered state is applied again.
    setButtonSelected(selected)
  }

  fun setText(text: String) {
    textView.text = text
  }
}
