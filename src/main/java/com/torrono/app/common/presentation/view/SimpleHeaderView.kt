/*
 * Header holding an image, a title, a subtitle and a loading indicator, inflated from a layout
 * into itself. The host passes its scrollY to applyScrollOffset, which shifts all three content
 * views up together and fades the two texts. Image loading and the indicator are controlled
 * separately.
 */
package com.torrono.app.common.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.ImageLoader
import androidx.constraintlayout.widget.ConstraintLayout
import com.torrono.app.R
import com.torrono.app.`R$id`
import com.torrono.common.util.Dimens
import com.torrono.common.util.DisplayHelper
import kotterknife.bindView
import kotlin.math.max

class SimpleHeaderView : ConstraintLayout {
    /**
     * Bound lazily, so each id is resolved on first access; that works only after init has
     * inflated the layout.
     */
    private val headerView: ImageView by bindView(`R$id`.image_header_template)
    private val loadingAnimationView: View by bindView(`R$id`.animation_progress)
    private val titleView: TextView by bindView(`R$id`.text_title_template)
    private val subtitleView: TextView by bindView(`R$id`.text_subtitle_template)

    private val imageLoader: ImageLoader

    var headerTitle: String
        get() = titleView.text.toString()
        set(value) {
            titleView.text = value
        }


    var subtitle: String
        get() = subtitleView.text.toString()
        set(value) {
            // A blank subtitle is set to GONE so it takes up no space.
            if (value.isBlank()) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = View.VISIBLE
            }
            subtitleView.text = value
        }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    init {
        imageLoader = ImageLoader()
        ConstraintLayout.inflate(context, R.layout.view_goal_header, this)


    }

    fun loadHeaderImage(url: String) {
        imageLoader.load(headerView, url)
    }

    fun showLoadingAnimation() {
        loadingAnimationView.visibility = View.VISIBLE
    }

    fun hideLoadingAnimation() {
        loadingAnimationView.visibility = View.GONE
    }

    fun applyScrollOffset(scrollY: Int) {
        // Moves up at a quarter of the scroll distance, capped at -24dp. At density 2, scrollY 40
        // gives -10px, and any value from 192 on stays at -48px.
        val newTranslation = max(-scrollY / 4f, Dimens.dpToPx(-24f, DisplayHelper.displayMetrics(this)))
        headerView.translationY = newTranslation
        titleView.translationY = newTranslation
        subtitleView.translationY = newTranslation

        titleView.alpha = computeFadeAlpha(scrollY)
        subtitleView.alpha = computeFadeAlpha(scrollY)
    }

    private fun computeFadeAlpha(scrollY: Int): Float {
        val fadeRangePx = Dimens.dpToPx(150f, DisplayHelper.displayMetrics(this))
        // Linear fade over 150dp. At density 2 the range is 300px, so scrollY 150 gives 0.5 and
        // 300 or more gives 0.
        return 1f - Math.min(scrollY.toFloat(), fadeRangePx) / fadeRangePx
    }
}
