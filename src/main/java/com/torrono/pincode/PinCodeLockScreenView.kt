/*
 * Stacks the PIN screen's parts in one centred column. It exposes the dot row and the keypad so
 * that a caller can wire key presses to the dot count.
 */
package com.torrono.pincode

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The PIN screen's body: the logo, the title, the row of entered-digit dots and the keypad.
 */
class PinCodeLockScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val logoView = ImageView(context)
    private val titleView = TextView(context).apply { gravity = Gravity.CENTER }
    val pinCodeView = PinCodeView(context)
    val keyboardView = PinKeyboardView(context)

    /**
     * The order of addView calls is the on-screen order from top to bottom.
     */
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(logoView)
        addView(titleView)
        addView(pinCodeView)
        addView(keyboardView)
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Takes a drawable resource id; the logo stays empty until this is called.
     */
    fun setLogoImageResourceId(resId: Int) {
        logoView.setImageResource(resId)
    }
}
