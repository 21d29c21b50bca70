/*
 * Switches one container between a video player and a content area that holds either a
 * multi-screen assessment flow or a BelroDor create view. showState and showBelroDor cover the
 * player with its placeholder and stop progress tracking before adding content, while showVideo
 * clears the content and starts a new tracker. The id of the last shown state decides whether the
 * current FlowLayout2 is updated in place or replaced. Screen input is forwarded to
 * userInputCallback, and navigation and player events go to eventCallback. release stops tracking
 * and releases the player.
 */
package com.torrono.app.content.daily.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.transition.TransitionManager
import androidx.transition.Fade
import app.assessment.DailyFlowViewState
import app.assessment.DailyVideoViewState
import app.download.VideoProgressTracker
import app.session3.AssessmentInput
import app.session3.ChoiceOption
import app.ui.binding.VideoPlayerBinding
import app.ui.extensions.ViewGroupExtensionsKt2.addFullSizeViews
import app.ui.extensions.hideKeyboard
import app.ui.extensions.layoutInflater
import app.ui2.FlowLayout2
import app.ui2.ViewAnimationsKt.createFadeTransition
import com.torrono.app.ui2.createContentTransition
import app.ui2.ViewAnimationsKt.doOnTransitionCancel
import app.ui2.ViewAnimationsKt.doOnTransitionEnd
import app.ui2.ViewAnimationsKt.fadeIn
import app.ui2.ViewAnimationsKt.fadeOut
import com.torrono.ixtavio.ui.create.BelroDorCreateFlowView
import belrodor.ui.BelroDorStepData
import ui.flow.FlowViewFactory.createFlowView
import com.google.android.exoplayer2.source.MediaSource
import org.joda.time.LocalTime

class DailyTorronoScreenView : FrameLayout {

    /**
     * Created per video in showVideo and stopped whenever content replaces the video or the view
     * is released.
     */
    private var videoProgressTracker: VideoProgressTracker? = null
    private val binding = VideoPlayerBinding.inflate(layoutInflater, this)
    // Id of the flow currently shown; a different id replaces the flow view instead of updating it
    private var lastStateId: Any? = 0
    var eventCallback: EventCallback? = null
    var userInputCallback: UserInputCallback? = null

    /**
     * Each lambda forwards to userInputCallback, so input is silently dropped while that callback
     * is null; the returned holder carries the screen view and its transition hooks.
     */
    private fun buildFlowView(screen: AssessmentInput, view: FlowLayout2) = createFlowView(screen, context, view,
        { it: Int -> userInputCallback?.onScreenIndexChanged(it) },
        { it: String -> userInputCallback?.onTextChanged(it) },
        { it: ChoiceOption -> userInputCallback?.onOptionSelected(it) },
        { it: List<Any> -> userInputCallback?.onListSelected(it) },
        { it: List<Any> -> userInputCallback?.onListUpdated(it) },
        { it: LocalTime -> userInputCallback?.onTimeChanged(it) },
        { it: LocalTime -> userInputCallback?.onEndTimeChanged(it) }
    )

    /**
     * Both constructors wire the same player handlers, so a new constructor must repeat them.
     */
    constructor(context: Context) : super(context) {
        binding.videoPlayer.onPlayerError = { eventCallback?.onPlayerError(it) }
        binding.videoPlayer.onClose = { eventCallback?.onCloseClicked() }

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding.videoPlayer.onPlayerError = { eventCallback?.onPlayerError(it) }
        binding.videoPlayer.onClose = { eventCallback?.onCloseClicked() }
    }

    /**
     * When the placeholder is not visible, the video is showing, so the placeholder fades in over
     * it and the player is set GONE only after that fade ends, keeping it covered throughout.
     */
    private fun hideOverlayAndStopTracker() {
        val controlsHidden = binding.placeholder.visibility == VISIBLE
        if (!controlsHidden) {
            fadeIn(binding.placeholder).withEndAction { hideVideoPlayer() }
        }
        videoProgressTracker?.stop()
    }

    private fun hideVideoPlayer() {
        binding.videoPlayer.visibility = GONE
    }

    /**
     * Picks the animation from the prior state: a fade when the video was visible, a content
     * transition when views already existed, and none on first display. In that last case neither
     * callback ever runs.
     */
    private fun showContent(view: View,
                            hadViews: Boolean,
                            wasVideoVisible: Boolean,
                            onAnimationCancel: () -> Unit = {},
                            onAnimationEnd: () -> Unit = {}) {

        // Animate only when replacing the video or existing content
        val transition = when {
            wasVideoVisible -> createFadeTransition(binding.controlsContainer, view)
            hadViews -> createContentTransition(binding.controlsContainer, view)
            else -> null
        }

        if (transition != null) {
            doOnTransitionCancel(transition, onAnimationCancel)
            doOnTransitionEnd(transition, onAnimationEnd)
            // Must start before the views are added so the transition captures the change.
            TransitionManager.beginDelayedTransition(binding.controlsContainer, transition)
        }
        addFullSizeViews(binding.controlsContainer, view)
    }

    /**
     * The tracker is nulled so later stop calls in hideOverlayAndStopTracker or showVideo do
     * nothing.
     */
    fun release() {
        videoProgressTracker?.stop()
        videoProgressTracker = null
        binding.videoPlayer.player.release()
    }

    fun pause() {
        binding.videoPlayer.pausePlayback()
    }

    /**
     * The container and player state are captured before hideOverlayAndStopTracker runs, because
     * they choose the animation in showContent.
     */
    fun showState(state: DailyFlowViewState) {
        val hadViews = binding.controlsContainer.childCount != 0
        val wasVideoVisible = binding.videoPlayer.visibility == VISIBLE
        // Yields null when the first child is not a FlowLayout2, for example after showBelroDor,
        // so a new flow view is built even for the same id.
        val existingView = binding.controlsContainer.children.firstOrNull() as? FlowLayout2

        hideOverlayAndStopTracker()
        val differentScreen = lastStateId != state.id

        // Same id with an existing flow: only the screen count and current screen change, and the
        // container is left as is.
        if (!differentScreen && existingView != null) {
            existingView.setNumberOfScreens(state.numberOfScreens)
            state.screen?.let {
                val holder = buildFlowView(it, existingView)
                existingView.showScreen(state.currentScreenIndex, holder.view, holder.onTransitionFinish, true)
            }

        } else {

            val newView = FlowLayout2(context)
            // The keyboard is hidden before navigating so it does not stay over the next screen.
            newView.onNext = lambda@{
                newView.hideKeyboard()
                eventCallback?.onNextClicked()
            }
            newView.onPrevious = lambda@{
                newView.hideKeyboard()
                eventCallback?.onPreviousClicked()
            }

            newView.setNumberOfScreens(state.numberOfScreens)

            state.screen?.let {
                val holder = buildFlowView(it, newView)
                newView.showScreen(state.currentScreenIndex, holder.view, holder.onTransitionFinish, true)
                // The holder's start hook runs if the transition is cancelled and its finish hook
                // runs when it ends.
                showContent(
                        newView,
                        hadViews,
                        wasVideoVisible,
                        holder.onTransitionStart as () -> Unit,
                        holder.onTransitionFinish as () -> Unit
                )

            }
        }

        // Recorded after the update so the next call compares against the flow now shown.
        lastStateId = state.id
    }

    /**
     * Does not change lastStateId; the BelroDor view as first child is what forces the next
     * showState to rebuild its flow.
     */
    fun showBelroDor(screen: AssessmentInput) {
        val hadViews = binding.controlsContainer.childCount != 0
        val wasVideoVisible = binding.videoPlayer.visibility == VISIBLE

        hideOverlayAndStopTracker()

        // Only CreateBelroDor is handled; any other input throws.
        if (screen !is AssessmentInput.CreateBelroDor) throw NoWhenBranchMatchedException()

        val createView = BelroDorCreateFlowView(context)
        createView.onFinish = {
            userInputCallback?.onResultsReady(it as Map<Any, Any>)
        }
        // Rating changes are forwarded as they happen, while onFinish delivers the whole result
        // map once.
        createView.onRateIndex = { position, value ->
            userInputCallback?.onRateIndex(position, value)
        }
        // One step per life category, in list order.
        createView.setStepData(screen.lifeCategories.map { BelroDorStepData(it.title, it.description) })


        showContent(
                createView,
                hadViews,
                wasVideoVisible,
                { createView.animateWheelIn() }
        )

    }

    /**
     * Used to start or switch videos; it replaces any content rather than layering over it.
     */
    fun showVideo(state: DailyVideoViewState, source: MediaSource, subtitleLanguageId: String, showCloseBtn: Boolean) {
        binding.videoPlayer.visibility = VISIBLE

        binding.videoPlayer.setCloseButtonVisible(showCloseBtn)

        // The placeholder fades out after 500 ms, giving the new source time to load before it is
        // revealed.
        if (binding.placeholder.visibility == VISIBLE) {
            fadeOut(binding.placeholder)
                    .setStartDelay(500)
                    .start()
        }

        TransitionManager.beginDelayedTransition(binding.controlsContainer, Fade())

        binding.controlsContainer.removeAllViews()
        binding.videoPlayer.loadSource(source, subtitleLanguageId)

        // The previous tracker is stopped first so two trackers never report on the same player.
        videoProgressTracker?.stop()
        // Reports the end of the video through eventCallback.onVideoFinished.
        videoProgressTracker = VideoProgressTracker(state, binding.videoPlayer.player, binding.videoPlayer) {
            eventCallback?.onVideoFinished()
        }
        videoProgressTracker?.run()
    }

    /**
     * Implemented by the owner to receive input from flow screens and the BelroDor create view.
     */
    interface UserInputCallback {
        fun onScreenIndexChanged(index: Int)
        fun onTextChanged(text: String)
        fun onListUpdated(values: List<Any>)
        fun onListSelected(values: List<Any>)
        fun onResultsReady(results: Map<Any,Any>)
        fun onOptionSelected(choice: ChoiceOption)
        fun onTimeChanged(time: LocalTime)
        fun onEndTimeChanged(time: LocalTime)
        fun onRateIndex(value: Int, position: Int)
    }

    /**
     * Navigation, close and player events; every call is skipped while eventCallback is null.
     */
    interface EventCallback {
        fun onNextClicked()
        fun onPreviousClicked()
        fun onVideoFinished()
        fun onCloseClicked()
        fun onPlayerError(e: Exception)
    }
}
