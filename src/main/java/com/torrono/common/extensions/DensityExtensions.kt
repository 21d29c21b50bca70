/*
 * Scales dp values to pixels by multiplying by a view's display density.
 */
package com.torrono.common.extensions

import android.view.View

val View.density: Float
    get() = resources.displayMetrics.density

fun Float.dpToPx(density: Float): Float = this * density
