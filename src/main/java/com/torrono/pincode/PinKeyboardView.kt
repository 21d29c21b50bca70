/*
 * Builds a three-column grid of buttons and forwards each press to one replaceable listener.
 */
package com.torrono.pincode

import android.content.Context
import android.widget.Button
import android.widget.GridLayout
import app.R

/**
 * The keypad: digits 1-9, 0 and backspace, each press handed to the listener as a PinKey.
 */
class PinKeyboardView(context: Context) : GridLayout(context) {

    private var listener: ((PinKey) -> Unit)? = null

    init {
        columnCount = 3
        // With three columns, 1 to 9 fill three rows, and 0 and backspace share the fourth, in
        // that order.
        for (digit in listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0)) {
            addKey(digit.toString(), PinKey.Number(digit))
        }
        addKey(context.getString(R.string.pin_code_backspace), PinKey.Backspace)
    }

    private fun addKey(label: String, key: PinKey) {
        addView(Button(context).apply {
            text = label
            // The listener is read at click time, so one set later, or cleared with null, takes
            // effect for every key.
            setOnClickListener { listener?.invoke(key) }
        })
    }

    fun setOnEvent(listener: ((PinKey) -> Unit)?) {
        this.listener = listener
    }
}
