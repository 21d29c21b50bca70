/*
 * Shows one attached image in a card with a delete button. Callers load a picture through Glide
 * from a URL or URI string and may pass a callback that runs once it is ready. The delete button
 * only forwards the tap to onDelete, and the owner decides what removal means.
 */
package com.torrono.app.goal.journey.presentation.details.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torrono.app.R
import kotterknife.bindView

class ImageAttachmentView
    : CardView {

    // Set by the owner to react to the delete button; while it is null, taps do nothing.
    var onDelete: (() -> Unit)? = null

    // Looked up lazily by id on first access, so it resolves only after the layout has been
    // inflated into this card.
    private val imageView: ImageView by bindView(R.id.image_content)

    private val deleteButton: View by bindView(R.id.button_delete)

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.view_step_details_image_attachment, this)
        // The listener is wired after inflating because reading deleteButton earlier would find no
        // child with that id.
        deleteButton.setOnClickListener { onDelete?.invoke() }
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        View.inflate(context, R.layout.view_step_details_image_attachment, this)
        deleteButton.setOnClickListener { onDelete?.invoke() }
    }

    constructor(context: Context, attributes: AttributeSet, defaultStyle: Int) : super(context, attributes, defaultStyle) {
        View.inflate(context, R.layout.view_step_details_image_attachment, this)
        deleteButton.setOnClickListener { onDelete?.invoke() }
    }

    // Glide loads asynchronously into imageView; onLoaded runs only on success, never when the
    // load fails.
    fun loadImage(imageUrl: String, onLoaded: (() -> Unit)?) {
        Glide
                .with(context)
                .load(imageUrl)
                .listener(ImageLoadCallback(onLoaded))
                .into(imageView)
    }

    fun loadImageUri(imageUri: String, onLoaded: (() -> Unit)?) {
        Glide
                .with(context)
                .load(imageUri)
                .listener(ImageLoadListener(onLoaded))
                .into(imageView)
    }

    private class ImageLoadCallback(private val callback: (() -> Unit)?) : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            callback?.invoke()
            // Returning false lets Glide still put the drawable into the image view itself.
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            // The failure is not passed on to the caller, so a view kept hidden until onLoaded
            // stays hidden.
            return false
        }

    }

    private class ImageLoadListener(private val callback: (() -> Unit)?) : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            callback?.invoke()
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            return false
        }
    }

}
