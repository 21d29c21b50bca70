/*
 * Displays one goal summary as a rounded card whose layout is inflated in init. The owner fills it
 * through the title and subtitle properties, which write into and read back from their TextViews,
 * and through setImageUrl for the picture. No state is kept in fields besides the lazily bound
 * child views.
 */
package com.torrono.app.home.tabs.me.presentation.view.items.goals

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.torrono.app.R
import com.torrono.common.extensions.displayMetricsOf
import com.torrono.common.extensions.dpToPixels
import com.torrono.common.image.load
import kotterknife.bindView

class GoalSummaryCardView : MaterialCardView {

    private val imageView: ImageView by bindView(R.id.image_goal)
    private val titleView: TextView by bindView(R.id.text_goal_title)
    private val subtitleView: TextView by bindView(R.id.text_goal_subtitle)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        inflate(context, R.layout.card_goal_summary, this)
        radius = dpToPixels(8f, displayMetricsOf(this))
    }

    var title: String
        set(value) {
            titleView.text = value
        }
        get() = titleView.text.toString()

    var subtitle: String
        set(value) {
            subtitleView.text = value
        }
        get() = subtitleView.text.toString()

    /**
     * Unlike the texts, the image has no getter, and each call hands the URL to load again for the
     * same ImageView.
     */
    fun setImageUrl(imageUrl: String) {
        imageView.load(context, imageUrl)
    }
}
