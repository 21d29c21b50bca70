/*
 * Renders a fixed rounded card for starting a new goal. Init inflates the layout, rounds the
 * corners and loads the default goal image in grayscale, and the caller only supplies the title
 * and subtitle text.
 */
package com.torrono.app.home.tabs.me.presentation.view.items.goals

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.torrono.app.R
import com.torrono.app.goal.details.presentation.model.GoalImage
import com.torrono.common.extensions.displayMetricsOf
import com.torrono.common.extensions.dpToPixels
import com.torrono.common.image.ImageEffect
import com.torrono.common.image.load
import kotterknife.bindView

class CreateGoalCardView : MaterialCardView {

    private val imageView: ImageView by bindView(R.id.image_goal)
    private val titleView: TextView by bindView(R.id.text_goal_title)
    private val subtitleView: TextView by bindView(R.id.text_goal_subtitle)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        inflate(context, R.layout.card_create_goal, this)
        radius = dpToPixels(8f, displayMetricsOf(this))
        // The image is loaded once here and never changed afterwards, since no member of the class
        // exposes the image view.
        imageView.load(context, GoalImage.defaultImageUrl(), effects = listOf(
                ImageEffect.Grayscale
        ))
    }

    /**
     * There is no backing field, so the TextView is the only store and the getter returns whatever
     * text it currently shows, converted to a String.
     */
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

}
