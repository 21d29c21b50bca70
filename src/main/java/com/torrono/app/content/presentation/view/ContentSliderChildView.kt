/*
 * Rounded card for a content slider that shows an image, a title, a subtitle and an optional icon.
 * Every constructor inflates the same layout into the card and sets an 8 dp corner radius, so the
 * child views exist before any property or method below is used. Callers set the text through
 * title and subtitle, load the picture with loadImage, and control the icon's picture, background
 * and visibility separately.
 */
package com.torrono.app.content.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import com.torrono.app.R
import com.torrono.common.extensions.displayMetrics
import com.torrono.common.extensions.dpToPx
import com.torrono.common.image.ImageEffect
import com.torrono.common.image.ImageLoader
import kotterknife.bindView

class ContentSliderChildView : CardView {
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.card_content_slider_child, this)
        radius = dpToPx(8f, displayMetrics(this))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inflate(context, R.layout.card_content_slider_child, this)
        radius = dpToPx(8f, displayMetrics(this))
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.card_content_slider_child, this)
        radius = dpToPx(8f, displayMetrics(this))
    }

    /**
     * bindView looks the view up lazily, on first access, which only works after a constructor has
     * inflated the layout.
     */
    private val imageView: ImageView by bindView(R.id.image_goal)

    private val titleView: TextView by bindView(R.id.text_goal_title)

    private val subtitleView: TextView by bindView(R.id.text_goal_subtitle)

    private val iconView: ImageView by bindView(R.id.image_goal_icon)

    var title: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }

    var subtitle: String
        get() = subtitleView.text.toString()
        set(value) {
            subtitleView.text = value
        }

    /**
     * Each flag adds one effect slot to the list, and a flag that is off leaves null in its slot;
     * for example, grayscale true and rounded false gives [Grayscale, null].
     */
    fun loadImage(imageUrl: String, grayscale: Boolean, rounded: Boolean) {
        ImageLoader.load(
            imageView,
            context,
            imageUrl,
            effects = listOf(
                if (grayscale) ImageEffect.Grayscale else null,
                if (rounded) ImageEffect.Rounded else null
            )
        )
    }

    /**
     * This sets the drawable and makes the icon visible; hideIcon undoes only the visibility.
     */
    fun showIcon(@DrawableRes resId: Int) {
        iconView.setImageResource(resId)
        iconView.visibility = View.VISIBLE
    }

    fun hideIcon() {
        // GONE also removes the icon's space from the layout, unlike INVISIBLE.
        iconView.visibility = View.GONE
    }

    fun setIconBackground(@DrawableRes resId: Int) {
        iconView.setBackgroundResource(resId)
    }

    fun clearIconBackground() {
        // A resource id of 0 removes the icon's current background.
        iconView.setBackgroundResource(0)
    }
}
