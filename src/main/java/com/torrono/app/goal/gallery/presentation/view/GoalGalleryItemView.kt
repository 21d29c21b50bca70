/*
 * Shows one gallery goal as a card with rounded corners and a shadow, exposing its title, remote
 * image and premium badge. The init block, shared by all three constructors, inflates the row
 * layout into the card before any bound child view is looked up.
 */
package com.torrono.app.goal.gallery.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.view.ViewCompat
import com.torrono.app.R
import com.torrono.common.extensions.displayMetrics
import com.torrono.common.extensions.dpToPx
import com.torrono.common.image.loadImageUrl
import kotterknife.bindView

class GoalGalleryItemView : CardView {

    private val goalImage: ImageView by bindView(R.id.image_goal)
    private val titleText: TextView by bindView(R.id.text_title)
    private val premiumLabel: View by bindView(R.id.premium_label)

    var title : String
        get() = titleText.text.toString()
        set(value) {
            titleText.text = value
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int)
            : super(context, attributes, defStyleAttr)

    init {
        View.inflate(context, R.layout.view_goal_gallery_row_item, this)

        // Children may draw into the padding, and content is not inset to clear the rounded
        // corners.
        preventCornerOverlap = false
        clipToPadding = false

        // Use fixed radius
        radius = dpToPx(8f, displayMetrics(this))
        ViewCompat.setElevation(this, dpToPx(4f, displayMetrics(this))) // Set 4dp elevation
    }

    fun loadImage(imageUrl : String) {
        loadImageUrl(goalImage, context, imageUrl)
    }

    fun setPremium(premium: Boolean) {
        if (premium) {
            premiumLabel.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the badge's space, so the layout does not shift between premium and
            // plain items.
            premiumLabel.visibility = View.INVISIBLE
        }
    }
}
