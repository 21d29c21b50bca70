/*
 * Drives one goal row inflated from a layout: its title text, a remote image and a resource icon,
 * each shown or hidden by the caller. The init block must find the three child views first, since
 * every method writes straight to them.
 */
package com.torrono.goal

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.image2.ImageViewExtensionsKt.loadUrl
import app.ui.extensions.desaturate
import app.ui.extensions.tint
import app.image2.ImageTransformations

class GoalRowView(
    context: Context,
    attributes: AttributeSet
) : RelativeLayout(context, attributes) {

    private val titleView: TextView
    private val image: ImageView
    private val icon: ImageView

    init {
        inflate(getContext(), R.layout.view_goal_row, this)
        titleView = findViewById(`R$id`.goalRowTitle)
        image = findViewById(`R$id`.goalRowImage)
        icon = findViewById(`R$id`.goalRowIcon)
    }

    fun hideIcon() {
        icon.visibility = GONE
    }

    fun hideImage() {
        image.visibility = GONE
    }

    /**
     * Making the image visible before loading means a row hidden with hideImage shows again once a
     * URL is loaded.
     */
    fun loadImage(imageUrl: String) {
        image.visibility = VISIBLE
        loadUrl(
            image, imageUrl, null,
            listOf(ImageTransformations.DefaultTransformation.INSTANCE)
        )
    }

    fun setIcon(iconResourceId: Int, tintColor: Int?, alpha: Float?) {
        icon.setImageResource(iconResourceId)
        icon.visibility = VISIBLE
        tintColor?.let(icon::tint)
        // A null alpha resets the icon to fully opaque instead of keeping a value from an earlier
        // call, while a null tintColor skips tinting altogether.
        if (alpha != null) {
            icon.alpha = alpha
        } else {
            icon.alpha = 1f
        }
    }

    fun setDimmed(dimmed: Boolean) {
        if (dimmed) {
            image.desaturate()
        } else {
            image.clearColorFilter()
        }
    }

    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

}
