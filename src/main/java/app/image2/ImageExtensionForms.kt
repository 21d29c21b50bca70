@file:JvmName("ImageExtensionFormsKt")

package app.image2

import android.widget.ImageView

// The extension form in which Kotlin callers call ImageViewExtensionsKt.loadUrl.

fun ImageView.loadUrl(url: String, placeholder: Int? = null, transforms: List<ImageTransformation> = emptyList()) =
    ImageViewExtensionsKt.loadUrl(this, url, placeholder, transforms)
