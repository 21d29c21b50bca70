/*
 * These Kotlin extension forms wrap this package's Java facades. Each one passes its receiver as
 * the facade's first argument and returns the facade's result unchanged. The Rx forms cast that
 * result to the element type the caller names.
 */
@file:JvmName("ContentExtensionFormsKt")

package app.ui.extensions

import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.Toolbar

// The extension forms in which the content screens and presenters call this package's Java facades.

fun Toolbar.setMenuItemVisible(@IdRes menuItemId: Int, visible: Boolean) = ToolbarExtensionsKt.setMenuItemVisible(this, menuItemId, visible)

/**
 * The receiver accepts any element type and the caller picks T. Because the cast is unchecked, a
 * wrong T only shows up where an item is actually used.
 */
@Suppress("UNCHECKED_CAST")
fun <T> rx.Observable<*>.mapV1Results(): rx.Observable<T> = RxExtensionsKt.mapV1Results(this) as rx.Observable<T>

@Suppress("UNCHECKED_CAST")
fun <T> io.reactivex.Flowable<T>.toV1Observable2(): rx.Observable<T> = RxExtensionsKt.toV1Observable2(this) as rx.Observable<T>

@Suppress("UNCHECKED_CAST")
fun <T> io.reactivex.Single<T>.toV1Single2(): rx.Single<T> = RxExtensionsKt.toV1Single2(this) as rx.Single<T>

fun android.content.res.Resources.getColorCompat(@ColorRes colorRes: Int): Int = ResourcesExtensionsKt.getColorCompat(this, colorRes)
