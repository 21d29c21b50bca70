package com.torrono.pincode

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.R

/**
 * The row of four dots; the first numberOfActiveDots are filled, one for each digit entered.
 */
class PinCodeView(context: Context) : LinearLayout(context) {

    var numberOfActiveDots = 0
        private set

    init {
        repeat(4) {
            addView(View(context), LayoutParams(24, 24).apply { setMargins(8, 8, 8, 8) })
        }
        setNumberOfActiveDots(0)
    }

    fun setNumberOfActiveDots(count: Int) {
        numberOfActiveDots = count
        for (i in 0 until childCount) {
            getChildAt(i).setBackgroundResource(if (i < count) R.color.pin_code_dot_active else R.color.pin_code_dot_inactive)
        }
    }
}
