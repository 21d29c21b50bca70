/*
 * Shows a daily card that switches between three looks: a short title strip, an expanded card with
 * footer and action button, and a collapsed card showing summary and details. Each public create
 * method builds a fresh AnimatorSet of parallel child animators that change height, elevation and
 * the alpha and visibility of the view groups together. Each finish method builds the same child
 * animators and ends them at once, so the card takes that look with no motion. Taps on the card or
 * its action button both call the replaceable onClick callback.
 */
package com.torrono.content.daily.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.google.android.material.card.MaterialCardView
import com.torrono.content.R
import databinding.DailyRementeCardBinding
import dates.dateTimeInstanceWithoutDateYear
import extensions.dpToPx
import extensions.layoutInflater
import extensions.onEnd
import extensions.onStart
import extensions.viewContext
import images.imageUrl
import images.load
import images.loadResource
import org.joda.time.DateTime

class DailyTorronoCardView(context: Context, attrs: AttributeSet) :
    MaterialCardView(context, attrs) {

    /**
     * Inflates the layout with this card as its parent.
     */
    private val binding = DailyRementeCardBinding.inflate(layoutInflater, this)

    /**
     * Sixty-four dp in pixels, the target height for both the title strip and the collapsed state.
     */
    private val titleViewHeight = 64f.dpToPx(viewContext)
    private val fullHeight =
        resources.getDimension(R.dimen.daily_torrono_card_expanded_height)

    /**
     * Both listeners read this property at tap time, so a callback assigned after construction
     * still takes effect; the default does nothing.
     */
    var onClick: () -> Unit = {}

    init {
        // The date is formatted once at construction and is not refreshed later.
        binding.dateText.text = resources.dateTimeInstanceWithoutDateYear("L-").format(DateTime.now())
        binding.actionButton.setOnClickListener {
            onClick()
        }
        setOnClickListener {
            onClick()
        }
    }

    fun setImageResource(res: Int) {
        binding.dailyTorronoCardImage.loadResource(res)
    }

    fun setDescription(res: Int) {
        binding.descriptionText.setText(res)
    }

    fun setImageUrl(url: String) {
        binding
            .dailyTorronoCardImage
            .load(url.imageUrl)
    }

    private fun createElevationRiseAnimator(): Animator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            applyElevationRise()
        }
    }

    private fun createElevationFallAnimator(): Animator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            applyElevationFall()
        }
    }

    /**
     * Elevation is the animated value times 8 pixels, so a value of 0.5 gives 4. The fall variant
     * uses the same formula, and the direction comes from each animator's range.
     */
    private fun ValueAnimator.applyElevationRise() {
        addUpdateListener {
            elevation = it.animatedValue as Float * 8f
        }
    }

    private fun ValueAnimator.applyElevationFall() {
        addUpdateListener {
            elevation = it.animatedValue as Float * 8f
        }
    }

    /**
     * The image is made visible at the start so it shows through the fading text, and summary and
     * details become GONE only after they reach alpha 0.
     */
    private fun createFadeOutContentAnimator(): Animator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            applyFadeOutContentAlpha()
            onStart {
                binding.dailyTorronoCardImage.visibility = View.VISIBLE
            }

            onEnd {
                binding.detailsView.visibility = View.GONE
                binding.summaryView.visibility = View.GONE
            }
        }
    }

    /**
     * Runs from 1 to 0 like the fade-out, but the listener inverts the value so alpha rises. The
     * text is made visible before it fades in, and the image ends INVISIBLE, which keeps its
     * layout space.
     */
    private fun createFadeInContentAnimator(): Animator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            applyFadeInContentAlpha()
            onStart {
                binding.detailsView.visibility = View.VISIBLE
                binding.summaryView.visibility = View.VISIBLE
            }

            onEnd {
                binding.dailyTorronoCardImage.visibility = View.INVISIBLE
            }
        }
    }

    private fun ValueAnimator.applyFadeInContentAlpha() {
        addUpdateListener {
            // An animated value of 0.25 gives alpha 0.75.
            val progress = 1f - it.animatedValue as Float
            binding.summaryView.alpha = progress
            binding.detailsView.alpha = progress
        }
    }

    private fun ValueAnimator.applyFadeOutContentAlpha() {
        addUpdateListener {
            val progress = it.animatedValue as Float
            binding.summaryView.alpha = progress
            binding.detailsView.alpha = progress
        }
    }

    /**
     * The start height is read from layoutParams when the animator is built, so build it right
     * before it runs. Its 500 ms length outlasts the 300 ms fades.
     */
    private fun createHeightAnimator(endValue: Float): Animator {
        return ValueAnimator.ofFloat(layoutParams.height.toFloat(), endValue)
            .apply {
                duration = 500
                applyHeightUpdate()
            }
    }

    private fun ValueAnimator.applyHeightUpdate() {
        addUpdateListener {
            // Setting the height field alone does not re-measure the view, so requestLayout is
            // needed on each frame.
            layoutParams.height = (it.animatedValue as Float).toInt()
            requestLayout()
        }
    }

    /**
     * The title fades to alpha 0 and then becomes GONE, so it stops taking space.
     */
    private fun createHideTitleAnimator(): Animator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            applyTitleFadeOut()
            onEnd {
                binding.titleText.visibility = View.GONE
            }
        }
    }

    private fun createShowTitleAnimator(): Animator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            applyTitleFadeIn()
            onStart {
                binding.titleText.visibility = View.VISIBLE
            }
        }
    }

    private fun ValueAnimator.applyTitleFadeOut() {
        addUpdateListener {
            binding.titleText.alpha = it.animatedValue as Float
        }
    }

    private fun ValueAnimator.applyTitleFadeIn() {
        addUpdateListener {
            binding.titleText.alpha = it.animatedValue as Float
        }
    }

    /**
     * Footer and button fade together and become GONE at the end, so the hidden button takes no
     * space.
     */
    private fun createHideFooterAnimator(): Animator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            applyFooterFadeOut()
            onEnd {
                binding.footerView.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
            }
        }
    }

    private fun createShowFooterAnimator(): Animator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            applyFooterFadeIn()
            onStart {
                binding.footerView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
            }
        }
    }

    private fun ValueAnimator.applyFooterFadeOut() {
        addUpdateListener {
            val alpha = it.animatedValue as Float
            binding.footerView.alpha = alpha
            binding.actionButton.alpha = alpha
        }
    }

    private fun ValueAnimator.applyFooterFadeIn() {
        addUpdateListener {
            val alpha = it.animatedValue as Float
            binding.footerView.alpha = alpha
            binding.actionButton.alpha = alpha
        }
    }

    /**
     * Title-strip look: 64 dp tall, raised, with footer and content faded out and the title shown.
     */
    fun createTitleViewAnimator(): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            createHeightAnimator(titleViewHeight),
            createElevationRiseAnimator(),
            createHideFooterAnimator(),
            createFadeOutContentAnimator(),
            createShowTitleAnimator()
        )
        // An interpolator set on the AnimatorSet is applied to every child animator.
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        return animatorSet
    }

    /**
     * Expanded look: full height, raised, with title and content hidden and footer shown.
     */
    fun createExpandAnimator(): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            createHeightAnimator(fullHeight),
            createElevationRiseAnimator(),
            createHideTitleAnimator(),
            createFadeOutContentAnimator(),
            createShowFooterAnimator()
        )
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        return animatorSet
    }

    /**
     * Collapsed look: 64 dp tall and lowered, with title and footer hidden while summary and
     * details fade in.
     */
    fun createCollapseAnimator(): Animator {
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            createHeightAnimator(titleViewHeight),
            createElevationFallAnimator(),
            createHideTitleAnimator(),
            createHideFooterAnimator(),
            createFadeInContentAnimator()
        )
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        return animatorSet
    }

    /**
     * Calling end on a ValueAnimator that has not started jumps it to its final value, and its
     * listeners still run. This list must match createCollapseAnimator's so the end state is the
     * same.
     */
    fun finishCollapse() {
        createHeightAnimator(titleViewHeight).end()
        createElevationFallAnimator().end()
        createHideTitleAnimator().end()
        createHideFooterAnimator().end()
        createFadeInContentAnimator().end()
    }

    /**
     * Mirrors createTitleViewAnimator's child list.
     */
    fun finishTitleView() {
        createHeightAnimator(titleViewHeight).end()
        createElevationRiseAnimator().end()
        createHideFooterAnimator().end()
        createFadeOutContentAnimator().end()
        createShowTitleAnimator().end()
    }

    /**
     * Mirrors createExpandAnimator's child list.
     */
    fun finishExpand() {
        createHeightAnimator(fullHeight).end()
        createElevationRiseAnimator().end()
        createHideTitleAnimator().end()
        createFadeOutContentAnimator().end()
        createShowFooterAnimator().end()
    }
}
