/*
 * Inflates a header layout on a dark background and exposes its image and title through a lazily
 * created view binding. loadImage fetches the header image from a URL, and title reads and writes
 * the header text view directly.
 */
package com.torrono.design

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.ContextExtensionsKt.getColor
import app.ui.extensions.ViewGroupExtensionsKt.layoutInflater
import app.image2.ImageViewExtensionsKt
import app.viewbinding2.CollapsingHeaderBinding

class CollapsingHeaderView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

  /**
   * The binding is created lazily on first use, so it binds to the layout inflated in the init block
   * below.
   */
  private val binding by lazy { CollapsingHeaderBinding.bind(this) }

  init {
    inflate(context, R.layout.collapsing_header, this)
    // The background uses the same dark color that loadImage passes to loadUrl.
    setBackgroundColor(getColor(context, R.color.backgroundDark))
  }

  fun loadImage(imageUrl: String) {
    val imageView = binding.headerImage
    ImageViewExtensionsKt.loadUrl(imageView, imageUrl, getColor(context, R.color.backgroundDark), emptyList())
  }

  /**
   * The getter reads the text view back, so it returns whatever text was last shown there.
   */
  var title: String
    get() = binding.headerTitle.text.toString()
    set(value) {
      binding.headerTitle.text = value
    }
}
