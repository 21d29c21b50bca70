/*
 * Adds View helpers for size, display metrics, visibility, the soft keyboard and background
 * tinting.
 */
@file:JvmName("ViewUtilsKt")

package app.ui.extensions

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorInt
import androidx.annotation.IdRes

/**
 * Uses integer division, so a height of 101 gives 50.
 */
val View.halfHeight: Int
    get() = height / 2

val View.displayMetrics: DisplayMetrics
    get() = resources.displayMetrics

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

fun View.showKeyboard(view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * When layerId is given, the background must be a LayerDrawable that holds that layer, or the cast
 * or mutate call fails. Calling mutate keeps the tint from reaching other users of the same
 * drawable state.
 */
fun View.setBackgroundTint(@ColorInt color: Int, @IdRes layerId: Int? = null) {
    DrawableExtensionsKt.setTint(layerId?.let { (background as LayerDrawable).findDrawableByLayerId(it).mutate() } ?: background.mutate(), color)
}

fun View.getDisplayMetrics2(): DisplayMetrics = resources.displayMetrics
