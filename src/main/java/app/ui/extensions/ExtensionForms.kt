@file:JvmName("ExtensionFormsKt")

package app.ui.extensions

import android.content.Context
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout

// The extension forms in which Kotlin callers call the helpers of this package's Java facades.

fun Context.getColor(@ColorRes colorRes: Int): Int = ContextExtensionsKt.getColor(this, colorRes)

fun Context.getThemeColor(@AttrRes attr: Int): Int = ContextExtensionsKt.getThemeColor(this, attr)

fun Float.dpToPx(context: Context): Float = DimensionExtensionsKt.dpToPx(this, context)

fun Int.dpToPixelSizeFromContext(context: Context): Int = ColorExtensionsKt.dpToPixelSizeFromContext(this, context)

fun Int.adjustAlpha(factor: Float): Int = ColorExtensionsKt.adjustAlpha(this, factor)

@Suppress("UNCHECKED_CAST")
fun ViewGroup.childViews(): List<View> = ViewGroupExtensionsKt.childViews(this) as List<View>

val ViewGroup.layoutInflater get() = ViewGroupExtensionsKt.layoutInflater(this)

fun String.toHtmlSpanned(convertLineBreaks: Boolean = false): Spanned = HtmlExtensionsKt.toHtmlSpanned(this, convertLineBreaks)

fun ConstraintLayout.createHorizontalChain(views: List<View>) = ConstraintLayoutExtensionsKt.createHorizontalChain(this, views)

fun TextView.setTextColorRes(@AttrRes attr: Int) = TextViewExtensionsKt.setTextColorRes(this, attr)

fun ImageView.tint(@ColorInt color: Int) = ImageViewExtensionsKt.tint(this, color)

fun <T> io.reactivex.Flowable<T>.toV1Observable(): rx.Observable<T> = RxExtensionsKt.toV1Observable2(this) as rx.Observable<T>

val ViewGroup.childViews: List<View> get() = ViewGroupExtensionsKt.childViews(this) as List<View>

fun Float.dpToPixels(displayMetrics: android.util.DisplayMetrics): Float = DimensionExtensionsKt.dpToPixels(this, displayMetrics)

fun Int.dpToPixelSize(displayMetrics: android.util.DisplayMetrics): Int = ColorExtensionsKt.dpToPixelSize(this, displayMetrics)


fun ImageView.desaturate() = ImageViewExtensionsKt.desaturate(this)

fun <T> io.reactivex.Observable<T>.observeOnDefault(): io.reactivex.Observable<T> = RxExtensionsKt.observeFlowableOnDefault(this) as io.reactivex.Observable<T>

@Suppress("UNCHECKED_CAST")
fun <T> rx.Observable<T>.asV2(): io.reactivex.Observable<T> = RxExtensionsKt.toV2Observable2(this) as io.reactivex.Observable<T>

@Suppress("UNCHECKED_CAST")
fun io.reactivex.Observable<r4.Resource>.mapResultData(mapper: (Any?) -> Any?): io.reactivex.Observable<r4.Resource> = RxExtensionsKt.mapResultData(this, mapper) as io.reactivex.Observable<r4.Resource>

fun rx.Completable.toV2Completable2(): io.reactivex.Completable = RxExtensionsKt.toV2Completable2(this)

fun io.reactivex.Completable.toV1Completable(): rx.Completable = RxExtensionsKt.toV1Completable2(this)

fun rx.Single<*>.toV2Single2(): io.reactivex.Single<*> = RxExtensionsKt.toV2Single2(this)

@Suppress("UNCHECKED_CAST")
fun <T> io.reactivex.Single<T>.toV1Single(): rx.Single<T> = RxExtensionsKt.toV1Single2(this) as rx.Single<T>
