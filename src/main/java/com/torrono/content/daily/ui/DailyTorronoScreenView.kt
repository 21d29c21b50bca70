/*
 * Hosts either a full-screen video player or one content view, and swaps between them with
 * transitions. The `showScreen(Screen)` overload builds a `BelroDorCreateFlowView`. The
 * `showScreen(ScreenIndex)` overload reuses the current `ScreenPagerView` while the screen key
 * stays the same and builds a new one when it changes. `swapContent` picks the animation from
 * whether video was visible or content existed before the call. `playVideo` empties the content
 * container, shows the player and starts a `DailyPlayback` held in `pendingPlayback`, which
 * `hideOverlay` and `release` stop. Input and navigation events go to two nullable callbacks, so
 * they are dropped while those are unset.
 */
package com.torrono.content.daily.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.transition.TransitionManager

import com.torrono.ixtavio.ui.create.BelroDorCreateFlowView

import databinding.DailyScreenBinding

import flow.StepData

import model.Option
import model.Screen

import org.joda.time.LocalTime

import playback.DailyPlayback

import screencontent.ScreenContent
import screencontent.buildScreenContent

import state.MreScreenSelection
import state.ScreenIndex

import util.hideKeyboard
import util.layoutInflater
import util.twiddle

import views.ScreenPagerView
import views.createSlideInHorizontal
import views.createSlideOutHorizontal
import views.fadeIn
import views.fadeOut
import views.onEntry
import views.onExit

class DailyTorronoScreenView : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    interface UserInputCallback {

        fun onOptionSelected(option: Option)

        fun onOptionsSelected(options: List<Option>)

        fun onTextChanged(text: String)

        fun onRatingsSubmitted(ratings: Map<Int, Int>)

        fun onIndexChanged(index: Int)

        fun onTagsChanged(tags: List<String>)

        fun onStartTimeChanged(time: LocalTime)

        fun onEndTimeChanged(time: LocalTime)

        fun onRateIndexChanged(rateIndex: Int, ratingScore: Int)
    }

    interface EventCallback {
        fun onNext()

        fun onClose()

        fun onVideoFinished()

        fun onPlayerError(e: Exception)

        fun onPrevious()
    }

    /**
     * Inflating with this view as parent attaches the layout directly to it.
     */
    private val binding = DailyScreenBinding.inflate(layoutInflater, this)
    var userInputCallback: UserInputCallback? = null
    var eventCallback: EventCallback? = null

    // Key of the screen shown last; a new pager view is only created when it changes
    private var lastScreenKey: Any? = 0
    /**
     * Set by playVideo; stopped on every hideOverlay call and stopped and cleared by release.
     */
    private var pendingPlayback: DailyPlayback? = null

    /**
     * Player errors and the player's close button are forwarded to eventCallback.
     */
    init {
        binding.videoPlayerView.setOnPlayerError {
            eventCallback?.onPlayerError(it)
        }
        binding.videoPlayerView.setOnClose {
            eventCallback?.onClose()
        }
    }

    private fun hideVideoPlayer() {
        binding.videoPlayerView.isVisible = false
    }

    /**
     * The overlay fades in only when it is hidden, and the video player is hidden only when that
     * fade ends, so the player stays on screen during the fade. Any pending playback is stopped on
     * every call, but the reference is kept.
     */
    private fun hideOverlay() {
        if (!binding.backgroundOverlay.isVisible) {
            binding.backgroundOverlay.fadeIn().withEndAction { hideVideoPlayer() }
        }

        pendingPlayback?.stop()
    }

    fun pausePlayer() {
        binding.videoPlayerView.pausePlayback()
    }

    /**
     * Stops and drops the pending playback before acting on the player itself.
     */
    fun release() {
        pendingPlayback?.stop()
        pendingPlayback = null
        binding.videoPlayerView.player.a()
    }

    fun showScreen(
        screen: Screen
    ) {
        // Both flags are read before hideOverlay runs, so they describe the state left by the
        // previous call.
        val hasContent = binding.contentContainer.childCount != 0

        val videoPlaying = binding.videoPlayerView.isVisible

        hideOverlay()

        when (screen) {
            is Screen.BelroDorScreen -> {
                BelroDorCreateFlowView(context).also { view ->
                    view.onFinish = { ratings ->
                        userInputCallback?.onRatingsSubmitted(ratings)
                    }
                    view.onRateIndex = { rateIndex, step ->
                        userInputCallback?.onRateIndexChanged(rateIndex, step)
                    }
                    // Each choice item becomes one step, using its title and score.
                    view.setStepData(
                        screen.choice.map { item ->
                            StepData(item.title, item.score)
                        }
                    )
                    // startAssessment is tied to the entry transition, so it runs only when
                    // swapContent builds one.
                    swapContent(
                        newView = view,
                        hasContent = hasContent,
                        videoPlaying = videoPlaying,
                        onEntry = {
                            view.startAssessment()
                        }
                    )
                }
            }
            else -> {
                // Only BelroDorScreen is handled here. Any other screen throws.
                throw NotImplementedError()
            }
        }
    }

    private fun createScreenContent(
        screen: Screen,
        view: ScreenPagerView
    ): ScreenContent {
        // With only an else branch, every screen goes to buildScreenContent. The seven lambdas
        // forward pager index, text, single and multiple option, tag and start and end time
        // changes to userInputCallback.
        return when (screen) {
            else -> buildScreenContent(
                screen,
                context,
                view,
                {
                    userInputCallback?.onIndexChanged(it)
                },
                {
                    userInputCallback?.onTextChanged(it)
                },
                {
                    userInputCallback?.onOptionSelected(it)
                },
                {
                    userInputCallback?.onOptionsSelected(it)
                },
                {
                    userInputCallback?.onTagsChanged(it)
                },
                {
                    userInputCallback?.onStartTimeChanged(it)
                },
                {
                    userInputCallback?.onEndTimeChanged(it)
                }
            )
        }
    }

    private fun swapContent(
        newView: View,
        hasContent: Boolean,
        videoPlaying: Boolean,
        onEntry: () -> Unit = {},
        onExit: () -> Unit = {}
    ) {
        // For example, if video was playing the new view slides in. If only old content existed it
        // slides out. If the container was empty with no video, there is no transition, and the
        // onEntry and onExit hooks are never attached.
        val enter = when {
            videoPlaying -> createSlideInHorizontal(binding.contentContainer, newView)
            hasContent -> createSlideOutHorizontal(binding.contentContainer, newView)
            else -> null
        }

        if (enter != null) {
            enter.onEntry(onEntry)
            enter.onExit(onExit)
            // The delayed transition must begin before the container changes so it captures the
            // starting layout.
            TransitionManager.beginDelayedTransition(
                binding.contentContainer,
                enter
            )
        }

        binding.contentContainer.twiddle(newView)
    }

    fun showScreen(
        state: ScreenIndex
    ) {
        val hasContent = binding.contentContainer.childCount != 0

        val videoPlaying = binding.videoPlayerView.isVisible

        // The first call always takes the new-view branch, because the container starts empty and
        // currentView is null.
        val currentView = binding.contentContainer.children.firstOrNull() as? ScreenPagerView
        val isScreenChanged = lastScreenKey != state.key
        hideOverlay()
        // Same key with an existing pager: it is updated in place, with no swap or transition, and
        // it keeps its existing next and previous handlers.
        if (!isScreenChanged && currentView != null) {
            currentView.numberOfScreens = state.screenCount
            when (val screen = state.screen) {
                // A null screen leaves the current view untouched.
                null -> {
                }
                else -> {
                    val content = createScreenContent(screen, currentView)
                    currentView.init(
                        state.screenIndex,
                        content.cappedMaxScreenIndex,
                        content.notifyContentHidden
                    )
                }
            }
        } else {
            val newView = ScreenPagerView(context)
            // The keyboard is hidden before navigation is forwarded, so it does not stay open over
            // the next screen.
            newView.setOnNext {
                hideKeyboard(newView)
                eventCallback?.onNext()
            }
            newView.setOnPrevious {
                hideKeyboard(newView)
                eventCallback?.onPrevious()
            }
            newView.numberOfScreens = state.screenCount
            when (val screen = state.screen) {
                // With a null screen the new pager is never attached, yet lastScreenKey is still
                // updated below.
                null -> {
                }
                else -> {
                    val content = createScreenContent(screen, newView)
                    newView.init(
                        state.screenIndex,
                        content.cappedMaxScreenIndex,
                        content.notifyContentHidden
                    )
                    swapContent(
                        newView = newView,
                        hasContent = hasContent,
                        videoPlaying = videoPlaying,
                        onEntry = content.notifyContentVisible,
                        onExit = content.notifyContentHidden
                    )
                }
            }
        }

        // Recorded in both branches, so the next call compares against this key.
        lastScreenKey = state.key
    }

    fun playVideo(

        state: MreScreenSelection,

        source: com.google.android.exoplayer2.source.l_2,
        subtitleLanguageId: String,
        closeButtonVisible: Boolean
    ) {
        // The player is made visible before the overlay fade, so the player sits behind the fading
        // overlay.
        binding.videoPlayerView.isVisible = true

        binding.videoPlayerView.setCloseButtonVisible(closeButtonVisible)
        if (binding.backgroundOverlay.isVisible) {
            // The fade-out starts after a 500 ms delay.
            binding.backgroundOverlay.fadeOut().setStartDelay(500L).start()
        }
        TransitionManager.beginDelayedTransition(
            binding.contentContainer,
            s3.g_2()
        )
        // The removal happens inside the delayed transition, so it is animated. It also leaves the
        // container empty, so the next showScreen sees no content but a visible player and slides
        // its view in.
        binding.contentContainer.removeAllViews()
        binding.videoPlayerView.loadSource(
            source,
            subtitleLanguageId
        )

        // The lambda forwards completion to eventCallback.onVideoFinished. A new playback replaces
        // the stored one on each playVideo call.
        pendingPlayback = DailyPlayback(

            state,

            binding.videoPlayerView.player,
            binding.videoPlayerView,
            {
                eventCallback?.onVideoFinished()
            }
        )
        // Playback starts immediately after it is built.
        pendingPlayback!!.run()
    }
}
