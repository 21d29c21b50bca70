/*
 * Shows an attached image in a rounded card with a delete button. The constructor inflates the
 * layout, sets the corner radius and sends delete clicks to the settable onDelete callback.
 * loadImage passes a URL to the image loader.
 */
package com.torrono.app.journal.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import app.image2.ImageViewExtensionsKt
import app.ui.extensions.displayMetrics
import com.torrono.common.util.Dimens.dpToPx
import com.google.android.material.card.MaterialCardView
import com.torrono.app.R
import com.torrono.app.`R$id`

private const val cornerRadius = 8

class ImageAttachmentView(context: Context, attributes: AttributeSet)
  : MaterialCardView(context, attributes) {

  private val imageView: ImageView
    get() = findViewById(`R$id`.imageView)

  private val deleteButton: View
    get() = findViewById(`R$id`.deleteButton)

  var onDelete: (() -> Unit)? = null

  init {
    inflate(context, R.layout.journal_entry_image_attachment_view, this)

    // The 8 dp radius is converted to pixels for the screen density, so density 2 gives 16 px.
    radius = dpToPx(cornerRadius.toFloat(), displayMetrics)

    deleteButton.setOnClickListener {
      onDelete?.invoke()
    }
  }

  fun loadImage(imageUrl: String) {
    ImageViewExtensionsKt.loadUrl(imageView, imageUrl, null, emptyList())
  }

}
