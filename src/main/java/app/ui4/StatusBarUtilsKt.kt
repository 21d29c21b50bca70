/*
 * Extension helpers that fit views around the status bar, color it from theme attributes or
 * resources, and set up toolbars. The margin and padding helpers read the height from the platform
 * status_bar_height dimension. The color helpers resolve a color and pass the window to either the
 * dark or the light shared status bar function.
 */
@file:JvmName("StatusBarUtilsKt")

package app.ui4

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ui.extensions.ContextExtensionsKt.getThemeColor
import app.ui.extensions.WindowExtensionsKt.setDarkStatusBar
import app.ui.extensions.WindowExtensionsKt.setLightStatusBar
import app.ui.extensions.DrawableExtensionsKt.setTint as tintDrawable
import com.torrono.design.R

/**
 * Sets the status bar height as the top margin of this view.
 */
fun View.applyStatusBarMargin() {
    val lp = layoutParams
    // Views whose layout params have no margins are left unchanged.
    if (lp is ViewGroup.MarginLayoutParams) {
        lp.topMargin = context.getStatusBarHeight()
    }
}

/**
 * Adds the status bar height to the top padding of this view.
 */
fun View.applyStatusBarPadding() {
    // Adds to the existing top padding, so each call stacks another bar height: 10px plus a 24px
    // bar gives 34px, and a second call gives 58px.
    setPadding(
        paddingLeft,
        paddingTop + context.getStatusBarHeight(),
        paddingRight,
        paddingBottom
    )
}

/**
 * Returns the status bar height in pixels.
 */
fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    // getIdentifier returns 0 when the dimension is missing, so the height falls back to 0 and the
    // margin and padding helpers then add nothing.
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Activity.setStatusBarToBackground() {
    setStatusBarColor(getThemeColor(this, android.R.attr.colorBackground))
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    setDarkStatusBar(window, color)
}

fun Activity.setWindowBarColor(@ColorInt color: Int) {
    setLightStatusBar(window, color)
}

fun Activity.setStatusBarTransparent() {
    setStatusBarColor(Color.TRANSPARENT)
}

fun Activity.setStatusBarColorRes(@ColorRes color: Int) {
    setStatusBarColor(ContextCompat.getColor(this, color))
}

/**
 * Goes through setWindowBarColor and so the light variant, unlike the other theme helpers, which
 * use setStatusBarColor.
 */
fun Activity.setStatusBarDarkColor() {
    setWindowBarColor(getThemeColor(this, R.attr.colorPrimaryDark))
}

fun Activity.setStatusBarThemeColor() {
    setStatusBarColor(getThemeColor(this, R.attr.statusBarColor))
}

fun Activity.setEdgeToEdgeLayout() {
    // Assignment replaces any system UI flags set earlier instead of adding to them, and a null
    // window skips both steps.
    window?.decorView?.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
}

fun configureToolbar(
    toolbar: Toolbar,
    title: String? = null,
    @DrawableRes navigationIcon: Int? = R.drawable.ic_close,
    @ColorInt navigationIconTint: Int? = Color.WHITE,
    onNavigationClick: () -> Unit = {},
    @MenuRes menuRes: Int? = null,
    onMenuItemClick: ((Int) -> Unit)? = null
): Toolbar {
    toolbar.title = title ?: ""

    // A null navigationIcon also skips the tint and the click listener, so onNavigationClick is
    // never attached.
    navigationIcon?.let { icon ->
        toolbar.setNavigationIcon(icon)
        navigationIconTint?.let { tint ->
            toolbar.navigationIcon?.mutate()?.let { tintDrawable(it, tint) }
        }
        toolbar.setNavigationOnClickListener { onNavigationClick() }
    }

    menuRes?.let { menu ->
        toolbar.inflateMenu(menu)
    }

    onMenuItemClick?.let { listener ->
        toolbar.setOnMenuItemClickListener { item ->
            listener(item.itemId)
            // Returning true marks every menu item click as handled.
            true
        }
    }

    return toolbar
}
