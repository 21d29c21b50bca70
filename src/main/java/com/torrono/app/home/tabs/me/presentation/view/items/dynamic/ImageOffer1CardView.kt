/*
 * Shows one image offer as a rounded card. The layout is inflated once at construction, and bind
 * copies the model's title, description, action title and image URL into it. A press on the action
 * button is forwarded to whatever onActionClick holds at that moment. The child views are looked
 * up lazily through bindView, so they resolve only after init has inflated the layout.
 */
package com.torrono.app.home.tabs.me.presentation.view.items.dynamic

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.click.view.listener.onClick
import com.torrono.app.R
import com.torrono.app.home.tabs.me.presentation.model.dynamic.ImageOfferModel
import com.torrono.common.extensions.displayMetricsOf
import com.torrono.common.extensions.dpToPixels
import com.torrono.common.image.load
import kotterknife.bindView

class ImageOffer1CardView : CardView {

    private val titleView: TextView by bindView(R.id.offer_title)
    private val descriptionView: TextView by bindView(R.id.offer_description)
    private val actionButton: Button by bindView(R.id.offer_action_button)
    private val imageView: ImageView by bindView(R.id.offer_image)

    /**
     * Stays null until the owner sets it, and while it is null a button press does nothing.
     */
    var onActionClick: (() -> Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        inflate(context, R.layout.card_image_offer_1, this)
        radius = dpToPixels(8f, displayMetricsOf(this))
        actionButton.onClick {
            onActionClick?.invoke()
        }
    }

    fun bind(model: ImageOfferModel) {
        titleView.text = model.title
        descriptionView.text = model.description
        actionButton.text = model.actionTitle
        imageView.load(context, model.imageUrl)
    }


}
