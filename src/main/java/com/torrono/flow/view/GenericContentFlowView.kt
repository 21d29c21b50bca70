/*
 * Shows one FlowLayout2 screen at a time and animates the swap when a FlowTransition arrives.
 * Events from the current screen are forwarded through a single relay. transitionTo builds and
 * binds the new layout and moves the event subscription to it. Then, depending on direction, it
 * either fades the layout in or slides the old view out while the new one slides in. Any child
 * with zero horizontal translation counts as the current screen, both here and in
 * updateFlowContext, and clear drops the subscription and all child views.
 */
package com.torrono.flow.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.flow.parcel.ContentScreenData
import app.flow.parcel.FlowContext
import app.ui.FlowLayout2
import app.ui.awaitAnimation
import app.ui.extensions.childViews
import app.ui.extensions.displayMetrics
import com.jakewharton.rxrelay2.PublishRelay
import com.torrono.flow.data.FlowAction
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GenericContentFlowView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * A PublishRelay has no terminal events, and subscribers receive only events emitted after
     * they subscribe.
     */
    private val eventRelay = PublishRelay.create<FlowAction>()

    /**
     * Exposed as an Observable so callers can listen but cannot push events.
     */
    val events: Observable<FlowAction>
        get() = eventRelay

    /**
     * Holds only the subscription to the current screen's events.
     */
    private val disposables = CompositeDisposable()

    /**
     * Returned without starting, so the caller starts it.
     */
    private fun fadeIn(view: View): Animator {
        val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        return alpha
    }

    private fun slideIn(view: View, direction: FlowTransition.Direction): Animator {
        // Example: with a width of 1080, FORWARD starts the view at -1080 (off the left edge) and
        // BACK at +1080, both ending at 0.
        val x = displayMetrics.widthPixels.toFloat() * run {
            if (direction == FlowTransition.Direction.FORWARD) {
                -1f
            } else {
                1f
            }
        }
        val slidein = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            x,
            0f
        )
        val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        // Started here and returned so callers can await it.
        return AnimatorSet().apply {
            playTogether(slidein, alpha)
            start()
        }
    }

    private fun slideOut(view: View, direction: FlowTransition.Direction): Animator {
        // FORWARD ends the view at +width (off the right edge) and BACK ends it at -width.
        val x = displayMetrics.widthPixels.toFloat() * run {
            if (direction == FlowTransition.Direction.FORWARD) {
                1f
            } else {
                -1f
            }
        }
        val slideOut = ObjectAnimator.ofFloat(
            view,
            View.TRANSLATION_X,
            0f,
            x
        )
        val alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        return AnimatorSet().apply {
            playTogether(slideOut, alpha)
            start()
        }
    }

    fun clear() {
        disposables.clear()
        removeAllViews()
    }

    fun transitionTo(scope: CoroutineScope, transition: FlowTransition) {
        val newView = FlowLayout2(context)
        newView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Clearing first ensures only the new screen's events reach eventRelay.
        disposables.clear()
        newView.events.subscribe(eventRelay::accept).addTo(disposables)
        newView.bind(transition.screen as ContentScreenData, transition.context)
        // Views being slid out have non-zero translation, so the child resting at 0 is taken as
        // the current screen.
        val previousItem = childViews.find { it.translationX == 0f }
        when (transition.direction) {
            null -> {
                // A null direction adds the view without removing any existing child.
                addView(newView)
                fadeIn(newView).start()
            }
            FlowTransition.Direction.FORWARD -> {
                if (previousItem != null) {
                    // The old view exits to the left and is removed only after its animation
                    // completes.
                    scope.launch {
                        slideOut(previousItem, FlowTransition.Direction.BACK).awaitAnimation()
                        removeView(previousItem)
                    }
                }
                // Runs alongside the slide-out coroutine, and the new view enters from the right.
                scope.launch {
                    // The outgoing view starts moving before the new one is added
                    delay(100)
                    addView(newView)
                    slideIn(newView, FlowTransition.Direction.BACK)
                }
            }
            FlowTransition.Direction.BACK -> {
                // Mirror of FORWARD: the old view exits to the right and the new view enters from
                // the left.
                if (previousItem != null) {
                    scope.launch {
                        slideOut(previousItem, FlowTransition.Direction.FORWARD).awaitAnimation()
                        removeView(previousItem)
                    }
                }
                scope.launch {
                    delay(100)
                    addView(newView)
                    slideIn(newView, FlowTransition.Direction.FORWARD)
                }
            }
        }
    }

    fun updateFlowContext(flowContext: FlowContext) {
        // Only the layout at rest is updated; if none is found, nothing happens.
        val flowLayout2 = childViews.filterIsInstance<FlowLayout2>().find { it.translationX == 0f }
        flowLayout2?.updateButtonStates(flowContext)
    }

}
