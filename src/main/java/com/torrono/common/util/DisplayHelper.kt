/*
 * Reads the display metrics from a view's resources for pixel conversions.
 */
package com.torrono.common.util

import android.util.DisplayMetrics
import android.view.View

object DisplayHelper {

    fun displayMetrics(view: View): DisplayMetrics = view.resources.displayMetrics
}
