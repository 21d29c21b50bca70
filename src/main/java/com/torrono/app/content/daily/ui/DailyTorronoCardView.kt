/*
 * Shows a card titled with today's date that collapses, expands or shows its content through
 * parallel animations built on demand. Each public create method returns a new AnimatorSet that
 * changes the card's layout height together with elevation and the alpha and visibility of binding
 * views, and the caller starts it. Clicks on the card and on its action button both go to the
 * replaceable onClick lambda. Callers set the image and subtitle from outside.
 */
package com.torrono.app.content.daily.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.date.DateFormatsKt.forStyle
import app.image2.GoogleImageUrlsKt.toHighResUrl
import app.image2.ImageViewExtensionsKt.loadResource
import app.image2.loadUrl
import app.ui.binding.ActionCardItemBinding
import app.ui.extensions.displayMetrics
import app.ui.extensions.dpToPixels
import app.ui.extensions.layoutInflater
import app.ui.extensions.AnimatorExtensionsKt.onAnimationEnd2
import app.ui.extensions.AnimatorExtensionsKt.onAnimationStart2
import com.google.android.material.card.MaterialCardView
import com.torrono.app.R
import org.joda.time.DateTime

class DailyTorronoCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : MaterialCardView(context, attrs) {

    private val binding = ActionCardItemBinding.inflate(layoutInflater, this)
    /**
     * Target height in pixels for both collapse and expand. 64 dp scales with screen density, for
     * example 128 px at density 2.
     */
    private val expandedHeight = 64f.dpToPixels(displayMetrics)
    /**
     * Height that createShowAnimator targets, read from a dimension resource already converted to
     * pixels.
     */
    private val collapsedHeight = resources.getDimension(R.dimen.daily_torrono_progress_height)


    init {
        val formatter = forStyle(resources, "L-")
        // Formats the date once, at construction, so the title does not change while the card
        // stays alive past midnight.
        binding.titleText.text = formatter.print(DateTime.now())

        // The lambdas read onClick only when a click happens, so assigning onClick later still
        // takes effect. This also covers onClick being declared and initialised below this init
        // block.
        binding.actionButton.setOnClickListener { onClick() }
        setOnClickListener { onClick() }
    }

    var onClick: () -> Unit = {}

    private fun createContentHideAnimator(): Animator =
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.footerContainer.alpha = value
                binding.actionButton.alpha = value
            }
            onAnimationEnd2(this) { footerEnd ->
                binding.footerContainer.visibility = View.GONE
                binding.actionButton.visibility = View.GONE
            }
        }

    private fun createContentShowAnimator(): Animator =
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.footerContainer.alpha = value
                binding.actionButton.alpha = value
            }
            onAnimationStart2(this) { footerStart ->
                binding.footerContainer.visibility = View.VISIBLE
                binding.actionButton.visibility = View.VISIBLE
            }
        }


    private fun createRevealFadeAnimator(): Animator =
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300L
            addUpdateListener {
                val animatedValue = it.animatedValue as Float
                // Turns the falling 1 to 0 value into a rising 0 to 1 alpha, so the separator and
                // content fade in. For example, animatedValue 0.25 gives alpha 0.75.
                val value = 1 - animatedValue
                binding.separator.alpha = value
                binding.contentContainer.alpha = value
            }
            onAnimationStart2(this) { revealStart ->
                binding.contentContainer.visibility = View.VISIBLE
                binding.separator.visibility = View.VISIBLE
            }
            onAnimationEnd2(this) {
                binding.iconImage.visibility = View.INVISIBLE
            }
        }

    /**
     * The reverse of the reveal fade: the separator and content fade from 1 to 0 and are hidden at
     * the end, and the icon is shown at the start.
     */
    private fun createRevealAnimator(): Animator =
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.separator.alpha = value
                binding.contentContainer.alpha = value
            }
            onAnimationStart2(this) { revealStart ->
                binding.iconImage.visibility = View.VISIBLE
            }
            onAnimationEnd2(this) {
                binding.contentContainer.visibility = View.GONE
                binding.separator.visibility = View.GONE
            }
        }

    private fun createHeightAnimator(height: Float): Animator {
        // layoutParams.height is read when the animator is built, not when it starts. If the
        // height is still WRAP_CONTENT or MATCH_PARENT, the start value is that negative constant.
        return ValueAnimator.ofFloat(layoutParams.height.toFloat(), height).apply {
            // Runs 500 ms while the other parts run 300 ms, so in a set the height keeps changing
            // after the fades have ended.
            duration = 500
            addUpdateListener {
                // toInt truncates, so 127.9 becomes 127. requestLayout is needed so the new height
                // is measured.
                val value = (it.animatedValue as Float).toInt()
                layoutParams.height = value
                requestLayout()
            }
        }
    }

    private fun createImageHideAnimator(): Animator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.timeText.alpha = value
            }
            onAnimationEnd2(this) {
                binding.timeText.visibility = View.GONE
            }
        }
    }

    private fun createImageShowAnimator(): Animator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.timeText.alpha = value
            }
            onAnimationStart2(this) {
                binding.timeText.visibility = View.VISIBLE
            }
        }
    }

    private fun createElevateAnimator(): Animator {
        return ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                // Elevation is in pixels and rises from 0 to 8; halfway, 0.5 gives 4.
                elevation = value * 8f
            }
        }
    }

    private fun createLowerElevationAnimator(): Animator {
        return ValueAnimator.ofFloat(1f,0f).apply {
            duration = 300L
            addUpdateListener {
                val value = it.animatedValue as Float
                elevation = value * 8f
            }
        }
    }

    /**
     * Shrinks to expandedHeight, lowers elevation, fades out the time text and footer, and fades
     * in the content and separator. All five parts start at the same time.
     */
    fun createCollapseAnimator(): Animator {
        return AnimatorSet().apply {

            playTogether(
                createHeightAnimator(expandedHeight),
                createLowerElevationAnimator(),
                createImageHideAnimator(),
                createContentHideAnimator(),
                createRevealFadeAnimator(),
            )
            // Setting the interpolator on the set applies it to each child animator.
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * Moves to expandedHeight, raises elevation, hides the footer, fades out the content while
     * showing the icon, and fades in the time text.
     */
    fun createExpandAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                createHeightAnimator(expandedHeight),
                createElevateAnimator(),
                createContentHideAnimator(),
                createRevealAnimator(),
                createImageShowAnimator(),
            )
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    /**
     * The only set that targets collapsedHeight. It raises elevation, hides the time text, fades
     * out the content in favour of the icon, and fades in the footer and action button.
     */
    fun createShowAnimator(): Animator {
        return AnimatorSet().apply {
            playTogether(
                createHeightAnimator(collapsedHeight),
                createElevateAnimator(),
                createImageHideAnimator(),
                createRevealAnimator(),
                createContentShowAnimator(),
            )
            interpolator = AccelerateDecelerateInterpolator()
        }
    }


    fun setDescription(@StringRes id: Int) {
        binding.subtitleText.setText(id)
    }

    fun setImageResource(@DrawableRes id: Int) {
        loadResource(binding.iconImage, id, emptyList())
    }

    /**
     * Loads the URL returned by toHighResUrl, not the URL passed in.
     */
    fun setImageUrl(url: String) = binding.iconImage.loadUrl(toHighResUrl(url))
}
