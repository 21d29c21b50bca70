/*
 * Wraps an inflated statistics layout in a full-size overlay whose scrim invokes callback when
 * tapped. showOverlay and hideOverlay either set visibility directly or run transitions. Showing
 * fades the whole overlay in, then 300 ms later scales and fades the scrim in. Hiding fades the
 * overlay out while the scrim scales and fades out. Each transition getter builds a new Transition
 * on every read, so no instance is shared between runs.
 */
package com.torrono.app.belrodor.statistics.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.torrono.app.R
import com.torrono.app.`R$id`
import transition.ScaleTransition

class BelroDorStatisticsOverlay(context: Context, attributes: AttributeSet) : RelativeLayout(context, attributes) {

    /**
     * Set by the host and called on every scrim click; a click does nothing while it is null.
     */
    var callback: (() -> Unit)? = null

    private val scrim: View
    private val content: ViewGroup

    private val fadeTransition: Transition
        get() = Fade()

    private val fancyFadeTransition: Transition
        get() {
            val transitionSet = TransitionSet()
            transitionSet.addTransition(ScaleTransition())
            transitionSet.addTransition(Fade())
            return transitionSet
        }

    init {
        View.inflate(context, R.layout.overlay_life_assessment_statistics, this)

        scrim = findViewById(`R$id`.overlay_life_assessment_scrim)
        scrim.setOnClickListener { view -> callback?.invoke() }
        content = findViewById(`R$id`.overlay_life_assessment_statistics_content)
    }

    private fun applyTransition(transition: Transition) = TransitionManager.beginDelayedTransition(this, transition)

    private fun hideScrim() {
        val transition = fancyFadeTransition

        applyTransition(transition)
        scrim.visibility = View.INVISIBLE
    }

    private fun revealScrimDelayed() {
        val transition = fancyFadeTransition

        // The scrim reveal starts 300 ms after the overlay fade begins, posted to the looper of
        // the thread that creates this Handler.
        Handler().postDelayed({ revealScrim(transition) }, 300)
    }

    private fun revealScrim(transition: Transition) {
        // The scrim change is animated with content as the scene root, not the whole overlay.
        TransitionManager.beginDelayedTransition(content, transition)
        scrim.visibility = View.VISIBLE
    }

    private fun setOverlayVisibility(newVisibility: Int) {
        applyTransition(fadeTransition)
        visibility = newVisibility
    }

    fun hideOverlay(animated: Boolean) {
        if (animated) {
            setOverlayVisibility(View.INVISIBLE)
            hideScrim()
        } else {
            visibility = View.INVISIBLE
            scrim.visibility = View.INVISIBLE
        }
    }

    fun showOverlay(animated: Boolean) {
        if (animated) {
            // Pending transitions are ended first, so the scrim reset below takes effect at once
            // instead of being animated by a running hide. The scale reset makes the reveal start
            // from full size.
            TransitionManager.endTransitions(this)
            scrim.visibility = View.INVISIBLE
            scrim.scaleX = 1f
            scrim.scaleY = 1f

            setOverlayVisibility(View.VISIBLE)
            revealScrimDelayed()
        } else {
            visibility = View.VISIBLE
            scrim.visibility = View.VISIBLE
        }
    }
}
