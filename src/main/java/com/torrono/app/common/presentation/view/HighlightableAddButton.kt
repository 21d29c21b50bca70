/*
 * Add button with a normal and a highlighted look. highlight and unhighlight are idempotent
 * through the highlighted flag; each fades the background image in or out over 300 ms and animates
 * the icon tint between the button color and white over 200 ms. The constructor inflates the
 * layout and tints a mutated icon drawable, so the tint stays off other users of that drawable's
 * shared state.
 */
package com.torrono.app.common.presentation.view

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.torrono.app.R
import com.torrono.app.`R$id`
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import kotterknife.bindView

class HighlightableAddButton(context: Context, attributes: AttributeSet) : RelativeLayout(context, attributes) {
    private val iconBackgroundView: ImageView by bindView(app.R.id.icon_background)
    private val iconView: ImageView by bindView(`R$id`.icon)

    private var iconAnimator: Animator? = null
    private var highlighted = false

    init {
        inflate(context, R.layout.add_button, this)
        val drawable = iconView.drawable.mutate()
        DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.button_color))
    }

    private fun updateIconColor(view: HighlightableAddButton, animator: ValueAnimator) {
        val backgroundDrawable = view.iconView.drawable
        // The animated value is a packed ARGB color int produced by ArgbEvaluator, applied
        // directly as the icon tint.
        DrawableCompat.setTint(backgroundDrawable, animator.animatedValue as Int)
    }

    private fun createFadeTransition(): Transition = Fade()
        .also {
            it.addTarget(iconBackgroundView)
            it.duration = 300
        }

    private fun hideIconBackground() {
        // The visibility change below is captured by the delayed transition, so the background
        // fades instead of switching at once.
        TransitionManager.beginDelayedTransition(this, createFadeTransition())
        iconBackgroundView.visibility = View.INVISIBLE
    }

    private fun showIconBackground() {
        TransitionManager.beginDelayedTransition(this, createFadeTransition())
        iconBackgroundView.visibility = View.VISIBLE
    }


    fun highlight() {
        if (highlighted) {
            return
        }
        highlighted = true
        showIconBackground()
        animateBackgroundColor(ContextCompat.getColor(context, R.color.button_color), Color.WHITE)
    }

    fun unhighlight() {
        if (!highlighted) {
            return
        }
        highlighted = false
        hideIconBackground()
        animateBackgroundColor(Color.WHITE, ContextCompat.getColor(context, R.color.button_color))
    }

    private fun animateBackgroundColor(startColor: Int, endColor: Int) {
        // Ending the running animation snaps it to its final color, so it cannot keep updating the
        // tint alongside the new one.
        iconAnimator?.end()
        val animator = ValueAnimator.ofInt(startColor, endColor).apply {
            setEvaluator(ArgbEvaluator())
            duration = 200
            addUpdateListener { updateIconColor(this@HighlightableAddButton, it) }
        }
        animator.start()
        iconAnimator = animator
    }
}
