package com.torrono.app.goal.melrerio.presentation.view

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
import com.transitionseverywhere.Transition
import com.transitionseverywhere.TransitionManager
import com.transitionseverywhere.Fade
import kotterknife.bindView

/**
 * Add-task button with two looks. When idle it shows a green icon with no background. When active
 * it shows a white icon over a background that fades in. activate and deactivate only act when the
 * state actually changes, running a 300 ms fade of the background together with a 200 ms colour
 * animation of the icon tint, so the tint settles 100 ms before the fade ends. Each constructor
 * inflates the layout before tinting, because the bound views only exist after inflation.
 */
class PlanYourDayAddTaskButton : RelativeLayout {

    private val iconBackgroundView: ImageView by bindView(`R$id`.icon_add_bg)

    private val iconView: ImageView by bindView(`R$id`.icon_add)

    /**
     * Guards activate and deactivate so that repeated calls don't restart the transitions.
     */
    private var expanded = false
    /**
     * Keeps the running tint animation so the next call can end it before starting another.
     */
    private var animator: Animator? = null

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_plan_your_day_add_task_button, this)
        // Mutating first gives this icon its own drawable state, so the green tint doesn't spread
        // to other drawables loaded from the same resource.
        DrawableCompat.setTint(iconView.drawable.mutate(), ContextCompat.getColor(context, R.color.colorTorronoGreen))
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        inflate(context, R.layout.view_plan_your_day_add_task_button, this)
        DrawableCompat.setTint(iconView.drawable.mutate(), ContextCompat.getColor(context, R.color.colorTorronoGreen))
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        inflate(context, R.layout.view_plan_your_day_add_task_button, this)
        DrawableCompat.setTint(iconView.drawable.mutate(), ContextCompat.getColor(context, R.color.colorTorronoGreen))
    }

    fun activate() {
        if (!expanded) {
            expanded = true
            showIconBackground()
            animateIconTint(ContextCompat.getColor(context, R.color.colorTorronoGreen), Color.WHITE)
        }
    }

    fun deactivate() {
        if (expanded) {
            expanded = false
            hideIconBackground()

            animateIconTint(Color.WHITE, ContextCompat.getColor(context, R.color.colorTorronoGreen))
        }
    }

    private fun showIconBackground() {
        TransitionManager.beginDelayedTransition(this, createIconTransition())
        iconBackgroundView.visibility = View.VISIBLE
    }

    private fun hideIconBackground() {
        TransitionManager.beginDelayedTransition(this, createIconTransition())
        // INVISIBLE rather than GONE keeps the background's space in the layout, so hiding it
        // doesn't change the measured layout.
        iconBackgroundView.visibility = View.INVISIBLE
    }

    private fun createIconTransition(): Transition {
        val set = Fade()
        set.addTarget(iconBackgroundView)

        set.setDuration(300L)

        return set
    }

    private fun animateIconTint(from: Int, to: Int) {
        // Ending a running animation jumps it to its final colour first. For example, after a
        // quick activate then deactivate, the icon is set to white before the new animation fades
        // it back to green.
        animator?.end()
        animator = ValueAnimator.ofInt(from, to).apply {
            // ArgbEvaluator blends each colour channel separately. Plain integer interpolation
            // between packed colours would pass through unrelated hues.
            setEvaluator(ArgbEvaluator())
            duration = 200L
            addUpdateListener {
                DrawableCompat.setTint(iconView.drawable, it.animatedValue as Int)
            }
            start()
        }
    }
}
