package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import android.widget.ToggleButton

class SquareToggleButton(context: Context, attributes: AttributeSet) : ToggleButton(context, attributes) {
  // Measures with the width spec for both sides to stay square.
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The height spec is ignored, so height always follows the width spec.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec)
  }
}
