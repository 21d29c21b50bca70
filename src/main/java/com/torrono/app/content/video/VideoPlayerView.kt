/*
 * Plays media through an ExoPlayer attached to the inflated player layout and adds styled
 * subtitles, a tap-driven control container and hooks for closing, errors and progress. The track
 * selector is built before the player, and loadSource later sets its preferred text language
 * before preparing media. Taps manage one pending HideControlsTask in hideTask, which fades the
 * container out two seconds later unless cancelHide flags it first.
 */
package com.torrono.app.content.video

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.content.ui.fadeIn
import app.content.ui.fadeOut
import app.ui.binding.VideoPlayerBinding2
import app.ui.extensions.adjustAlpha
import app.ui.extensions.dpToPixelSizeFromContext
import app.ui.extensions.layoutInflater
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.CaptionStyleCompat

class VideoPlayerView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    val binding = VideoPlayerBinding2.inflate(layoutInflater, this)
    @Suppress("UNCHECKED_CAST") var onClose: () -> Unit = VideoNoOpCallback.INSTANCE as () -> Unit
    @Suppress("UNCHECKED_CAST") var onPlayerError: (Exception) -> Unit = VideoErrorIgnorer.INSTANCE as (Exception) -> Unit

    /**
     * Must stay declared before player, because property initializers run top to bottom and the
     * builder below reads it; it starts with no preferred text language.
     */
    val trackSelector = DefaultTrackSelector(context).also { trackSelector ->
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setPreferredTextLanguage(null)
        )
    }

    val player: ExoPlayer = SimpleExoPlayer.Builder(context)
        .setTrackSelector(trackSelector)
        .build()

    init {
        binding.playerView.player = player
        binding.playerView.resizeMode = 4

        // The width is the full display width rather than this view's own width, centered
        // horizontally and lifted 32 dp off the bottom.
        binding.playerView.subtitleView!!.layoutParams =
            FrameLayout.LayoutParams(context.resources.displayMetrics.widthPixels, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
                bottomMargin = 32.dpToPixelSizeFromContext(context)
            }

        val typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
        // Captions draw white on black at half alpha, at a fixed 18 sp, with 16 dp of padding on
        // every side.
        binding.playerView.subtitleView?.setStyle(CaptionStyleCompat(Color.WHITE, Color.BLACK.adjustAlpha(0.5f), 0, 0, 0, typeface))
        binding.playerView.subtitleView?.setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        binding.playerView.subtitleView?.apply {
            val padding = 16.dpToPixelSizeFromContext(context)
            setPadding(padding, padding, padding, padding)
        }

        // Overlay taps run hideControls and restart the timer, container taps cancel it and run
        // showControls, image2 toggles playback and image1 closes.
        binding.overlay.setOnClickListener(::onOverlayClick)
        binding.container.setOnClickListener(::onBackgroundClick)
        binding.image2.setOnClickListener(::onPlayPauseClick)
        binding.image1.setOnClickListener(::onCloseClick)

        player.addListener(VideoPlayerListener(this))
    }

    private fun onOverlayClick(view: View) {
        hideControls()
        scheduleHide()
    }

    private fun onBackgroundClick(view: View) {
        cancelHide()
        showControls()
    }

    /**
     * Toggles on the player's current state, then restarts the timer so the container fades out
     * two seconds after the last toggle.
     */
    private fun onPlayPauseClick(view: View) {
        if (player.isPlaying) {
            player.pause()
        } else {
            player.play()
        }
        scheduleHide()
    }

    private fun onCloseClick(view: View) {
        cancelHide()
        onClose()
    }

    /**
     * Declared after the init block, so its null initializer runs after init; scheduling a hide
     * inside init would have its reference overwritten and become uncancellable.
     */
    private var hideTask: HideControlsTask? = null

    /**
     * Cancelling first keeps at most one live task: an earlier runnable stays posted but returns
     * early because its flag is set.
     */
    private fun scheduleHide() {
        cancelHide()
        val runnable = HideControlsTask()
        Handler().postDelayed(runnable, 2_000L)
        hideTask = runnable
    }

    private fun hideControls() {
        binding.container.fadeIn()
    }

    private fun cancelHide() {
        hideTask?.cancel()
        hideTask = null
    }

    fun showControls() {
        binding.container.fadeOut()
    }

    fun pausePlayback() {
        player.pause()
        hideControls()
    }

    fun loadSource(source: MediaSource, subtitleLanguageId: String) {
        // The language is set before the source is prepared so track selection for this media
        // already favours it; playWhenReady then starts playback once ready.
        trackSelector.setParameters(trackSelector.buildUponParameters().setPreferredTextLanguage(subtitleLanguageId))
        player.setMediaSource(source)
        player.prepare()
        player.playWhenReady = true
        showControls()
    }

    fun setCloseButtonVisible(visible: Boolean) {
        binding.image1.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Scales a fraction to hundredths and truncates toward zero: 0.375 becomes 37.
     */
    fun setProgress(progress: Float) {
        binding.progressBar.progress = (progress * 100).toInt()
    }

    private inner class HideControlsTask : Runnable {
        private val handler = Handler()
        private var cancelled = false

        fun cancel() {
            cancelled = true
        }

        /**
         * The flag is checked at run time because cancel does not remove the runnable from the
         * handler's queue.
         */
        override fun run() {
            if (cancelled) return
            binding.container.fadeOut()
        }
    }

}
