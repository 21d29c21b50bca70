/*
 * A RelativeLayout overlay that inflates view_assessment_statistics_overlay, keeps references to
 * overlay_button and layout_button, and forwards button clicks to callback. Callers toggle it with
 * show and hide. Without animation, both simply set visibility on the overlay and the button. The
 * animated paths call transition helpers from the transitionseverywhere package before each
 * visibility change. The animated show reveals the button only after a 300 ms delay, while the
 * animated hide removes it at once.
 */
package com.torrono.app.track.life.presentation.statistics.view

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.torrono.app.R
import com.transitionseverywhere.a.a_2
import com.transitionseverywhere.e
import com.transitionseverywhere.j
import com.transitionseverywhere.m
import com.transitionseverywhere.k

class BelroDorStatisticsOverlay : RelativeLayout {
    private val overlayButton: View
    private val layoutButton: ViewGroup

    /**
     * Read at click time, so it can be set or replaced after construction; null makes clicks do
     * nothing.
     */
    var callback: (()->Unit)? = null

    /**
     * All three constructors repeat the same inflate and lookups, so a layout or id change must be
     * made in each of them.
     */
    constructor(context: Context): super(context) {
        inflate(getContext(), R.layout.view_assessment_statistics_overlay, this)
        overlayButton = this.findViewById(R.id.overlay_button)
        overlayButton.setOnClickListener { callback?.invoke() }
        layoutButton = this.findViewById(R.id.layout_button)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        inflate(getContext(), R.layout.view_assessment_statistics_overlay, this)
        overlayButton = this.findViewById(R.id.overlay_button)
        overlayButton.setOnClickListener { callback?.invoke() }
        layoutButton = this.findViewById(R.id.layout_button)
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        inflate(getContext(), R.layout.view_assessment_statistics_overlay, this)
        overlayButton = this.findViewById(R.id.overlay_button)
        overlayButton.setOnClickListener { callback?.invoke() }
        layoutButton = this.findViewById(R.id.layout_button)
    }

    fun show(animate: Boolean) {
        if (animate) {
            k.b(this)
            // The button is hidden and its scale reset to 1 before the overlay shows, so it
            // reappears at full size when the delayed step makes it visible.
            overlayButton.visibility = View.INVISIBLE
            overlayButton.scaleX = 1f
            overlayButton.scaleY = 1f

            setOverlayVisibility(View.VISIBLE)
            showWithTransition()
        } else {
            this.visibility = View.VISIBLE
            overlayButton.visibility = View.VISIBLE
        }
    }

    fun hide(animate: Boolean) {
        if (animate) {
            setOverlayVisibility(View.INVISIBLE)
            hideWithTransition()
        } else {
            this.visibility = View.INVISIBLE
            overlayButton.visibility = View.INVISIBLE
        }
    }

    private fun setOverlayVisibility(newVisibility: Int) {
        applyTransition(createFadeTransition())
        this.visibility = newVisibility
    }

    private fun createFadeTransition(): j {
        return e()
    }

    private fun applyTransition(transition: j) {
        k.a(this, transition)
    }

    private fun showWithTransition() {
        val transition = createTransitionSet()
        // The no-argument Handler posts to the calling thread's Looper, so show must be called on
        // a looper thread such as the main one.
        Handler().postDelayed({
            k.a(layoutButton, transition)
            overlayButton.visibility = View.VISIBLE
        }, 300)
    }

    private fun hideWithTransition() {
        val transition = createTransitionSet()
        applyTransition(transition)
        overlayButton.visibility = View.INVISIBLE
    }

    private fun createTransitionSet(): j {
        val set = m()
        set.b(a_2())
        set.b(e())
        return set
    }
}
