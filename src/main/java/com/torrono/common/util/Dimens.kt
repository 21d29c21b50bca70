/*
 * Converts dp to fractional pixels using the given display metrics, without rounding.
 */
package com.torrono.common.util

import android.util.DisplayMetrics

object Dimens {

    fun dpToPx(dp: Float, displayMetrics: DisplayMetrics): Float = dp * displayMetrics.density
}
