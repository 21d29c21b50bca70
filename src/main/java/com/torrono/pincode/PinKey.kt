/*
 * Key presses are either a Number carrying an Int, or Backspace.
 */
package com.torrono.pincode

sealed class PinKey {
    data class Number(val number: Int) : PinKey()
    object Backspace : PinKey()
}
