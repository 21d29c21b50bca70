package com.torrono.common.util

import android.util.DisplayMetrics

object IntDimens {

    /**
     * Whole pixels, truncated: 8dp at density 1.5 gives 12.
     */
    fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int = (dp * displayMetrics.density).toInt()
}
