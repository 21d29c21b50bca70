/*
 * Shows a five-step mood slider with one Lottie emoji per rating, a text label and a title. When
 * the user moves the slider, handleSliderChange passes the value to setRating, which shows and
 * tints the matching emoji and updates the label, and then reports the rating through
 * onRatingChanged. Calling setRating from code updates the view the same way but does not invoke
 * the callback. The rating getter reads the value back from whichever emoji is visible, so the
 * single visible emoji is the state the methods share.
 */
package app.keys

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.extensions.childViews
import app.ui.extensions.getColor as getColorCompat
import app.ui.extensions.isVisible
import app.ui.extensions.layoutInflater
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.google.android.material.slider.Slider
import com.torrono.mood.R
import com.torrono.mood.databinding.MoodRatingBinding

internal class MoodRatingView @JvmOverloads constructor(context: Context) :
    ConstraintLayout(context) {

    /**
     * Invoked only for slider changes made by the user, after the view has already been updated.
     */
    var onRatingChanged: (rating: Int) -> Unit = DefaultRatingCallback

    private val binding = MoodRatingBinding.inflate(layoutInflater, this)

    /**
     * Recomputed on every access; index i holds the emoji for rating i + 1, so five emoji children
     * are expected.
     */
    private val moodEmojiViews get() = binding.moodEmojiContainer.childViews.filterIsInstance<LottieAnimationView>()

    /**
     * Kept so a new colour animation can end the previous one first.
     */
    private var runningAnimator: Animator? = null

    init {
        moodEmojiViews.forEach { it.visibility = View.GONE }
        binding.moodSlider.apply {
            addOnChangeListener { slider, value, fromUser ->
                handleSliderChange(slider, value, fromUser)
            }
            // A value set from code reports fromUser as false, so the handler skips it; the label
            // and emoji below are set by hand to match rating 4.
            setValue(4f)
        }
        binding.ratingLabel.text = getRatingLabel(4)
        // Index 3 is the emoji for rating 4.
        moodEmojiViews[3].visibility = View.VISIBLE
        binding.moodEmojiContainer.setOnClickListener {
            it.replayVisibleEmojis()
        }
    }

    private fun handleSliderChange(
        slider: Slider,
        value: Float,
        fromUser: Boolean
    ) {
        // Values set from code, including the setValue inside setRating, stop here, so setRating
        // does not recurse and the callback does not fire.
        if (!fromUser) return
        val rating = value.toInt()
        setRating(rating, animate = true)
        onRatingChanged(rating)
        performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
    }

    /**
     * Replays the animation of each visible emoji, with haptic feedback from that emoji.
     */
    private fun View.replayVisibleEmojis() {
        moodEmojiViews
            .filter { it.visibility == View.VISIBLE }
            .forEach {
                it.playAnimation()
                it.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
            }
    }

    /**
     * Tints the emoji for toRating by animating from fromRating's colour to toRating's colour over
     * 250 ms; for example, 2 to 5 fades mood2 into mood5 on emoji index 4.
     */
    private fun animateEmojiColor(fromRating: Int, toRating: Int) {
        val lottieAnimationView = moodEmojiViews[toRating - 1]

        val colors = listOf(
            context.getColorCompat(R.color.mood1),
            context.getColorCompat(R.color.mood2),
            context.getColorCompat(R.color.mood3),
            context.getColorCompat(R.color.mood4),
            context.getColorCompat(R.color.mood5),
        )

        val fromColor = colors[fromRating - 1]
        val toColor = colors[toRating - 1]
        var currentColor = fromColor

        // end() jumps the old animator to its final value, so two animators never write colours at
        // once.
        runningAnimator?.end()
        runningAnimator = ValueAnimator.ofInt(fromColor, toColor).apply {
            // ArgbEvaluator blends each colour channel; without it, ofInt would step through the
            // packed integer and pass through unrelated colours.
            setEvaluator(ArgbEvaluator())
            duration = 250
            addUpdateListener {
                currentColor = it.animatedValue as Int
            }
            start()
        }.also {
            // The lambdas read currentColor each time Lottie asks for a colour, so the fill
            // follows the running animator.
            lottieAnimationView.addValueCallback(
                KeyPath("base Outlines", "Group 1", "Color"),
                LottieProperty.COLOR,
                { currentColor }
            )
            lottieAnimationView.addValueCallback(
                KeyPath("base Outlines", "Color"),
                LottieProperty.COLOR,
                { currentColor }
            )
        }
    }

    private fun getRatingLabel(rating: Int): String {
        return when (rating) {
            1 -> context.getString(R.string.mood_assessment_rating_1)
            2 -> context.getString(R.string.mood_assessment_rating_2)
            3 -> context.getString(R.string.mood_assessment_rating_3)
            4 -> context.getString(R.string.mood_assessment_rating_4)
            5 -> context.getString(R.string.mood_assessment_rating_5)
            else -> throw IllegalArgumentException("No label for rating $rating")
        }
    }

    fun setRating(rating: Int, animate: Boolean) {
        binding.moodSlider.setValue(rating.toFloat())
        // Converts the currently visible emoji into its 1-based rating, or null if none is shown.
        val previousIndex = moodEmojiViews.indexOfFirst {
            it.isVisible
        }.let {
            if (it == -1) null else it + 1
        }

        // Despite its name, this is the view for the new rating; an index outside 1 to 5 throws
        // here.
        val previousView = moodEmojiViews[rating - 1]
        moodEmojiViews.forEach {
            // Cancelling the animations stops hidden emojis from playing on.
            it.cancelAnimation()
            it.visibility = View.GONE
        }
        previousView.visibility = View.VISIBLE
        if (animate) {
            previousView.playAnimation()
        }
        // The colour and label change only if an emoji was visible before, which the init block
        // ensures.
        if (previousIndex != null) {
            animateEmojiColor(previousIndex, rating)
            binding.ratingLabel.text = getRatingLabel(rating)
        }
    }

    /**
     * Derived from the visible emoji; if none is visible, the !! throws a NullPointerException.
     */
    val rating: Int get() {
        return moodEmojiViews
            .indexOfFirst { it.isVisible }
            .let { if (it == -1) null else it }
            .let { moodRating ->
                moodRating!! + 1
            }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setTitle(@StringRes titleRes: Int) {
        binding.title.setText(titleRes)
    }

    companion object {
        /** The form MoodSliderListener calls. */
        @JvmStatic
        fun onSliderChanged(view: MoodRatingView, slider: Slider, value: Float, fromUser: Boolean) =
            view.handleSliderChange(slider, value, fromUser)
    }

    /**
     * A no-op default lets onRatingChanged be invoked without a null check.
     */
    private object DefaultRatingCallback : (Int) -> Unit {
        override fun invoke(rating: Int) {
            // no-op
        }
    }
}
