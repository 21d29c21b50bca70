/*
 * A player view that builds its own track selector and SimpleExoPlayer, attaches the player to the
 * layout's video view, styles subtitles and drives a controls overlay from taps. Taps on the
 * surface, overlay, play/pause and close buttons share one pending CancellableHideTask, held in
 * hideTask, which calls the overlay's animateOut after two seconds unless it is cancelled. Callers
 * pass media through loadSource, which also updates the track selector with a subtitle language,
 * and get notified through onClose.
 */
package com.torrono.content.video

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

import animation.animateIn
import animation.animateOut

import databinding.VideoPlayerViewBinding

import rb.f_2

import util.layoutInflater
import util.toPx
import util.withAlpha

internal class VideoPlayerView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

  var onClose: () -> Unit = {}
  var onPlayerError: (Exception) -> Unit = {}

  private val binding: VideoPlayerViewBinding = VideoPlayerViewBinding.inflate(layoutInflater, this)
  private var hideTask: CancellableHideTask? = null

  val trackSelector: f_2
  val player: ExoPlayer

  init {
    trackSelector = f_2(context)
    // loadSource runs the same call chain with the subtitle language id, so this null value
    // applies only until the first source is loaded.
    trackSelector.M(trackSelector.n().i(null))

    player = SimpleExoPlayer.Builder(context)
        .setTrackSelector(
            trackSelector,
        )
        .build()

    binding.videoView.player = player
    // Zoom mode fills the view while keeping the video's aspect ratio and crops whatever
    // overflows.
    binding.videoView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

    // The !! throws if the layout's player view has no subtitle view.
    with(binding.videoView.subtitleView!!) {
      // The width is the full display width in pixels, -1 is MATCH_PARENT for the height, and the
      // view is centred horizontally.
      layoutParams = FrameLayout.LayoutParams(context.resources.displayMetrics.widthPixels, -1).apply {
        gravity = Gravity.CENTER_HORIZONTAL
        bottomMargin = 32.toPx(context)
      }

      val captionStyle = hb.a_2(
          Color.WHITE,
          Color.BLACK.withAlpha(0.5f),
          0x00,
          0x00,
          0x00,
          Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
      )
      setStyle(captionStyle)

      setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

      val padding = 16.toPx(context)
      setPadding(padding, padding, padding, padding)
    }

    binding.surface.setOnClickListener(::onSurfaceClick)
    binding.playerControlsOverlay.setOnClickListener(::onOverlayClick)
    binding.playPause.setOnClickListener(::onPlayPauseClick)
    binding.close.setOnClickListener(::onCloseClick)

    player.t(VideoPlayerListener(this))
  }

  private fun onSurfaceClick(view: View) {
    hideOverlay()
    scheduleAutoHide()
  }

  private fun onOverlayClick(view: View) {
    cancelAutoHide()
    showOverlay()
  }

  private fun onPlayPauseClick(view: View) {
    // The cast holds because init always builds the player with SimpleExoPlayer.Builder.
    if ((player as SimpleExoPlayer).J()) {
      player.b()
    } else {
      player.n()
    }

    // Each play/pause tap restarts the two-second countdown.
    scheduleAutoHide()
  }

  private fun onCloseClick(view: View) {
    cancelAutoHide()
    onClose()
  }

  private fun scheduleAutoHide() {
    // Cancelling first leaves at most one live task; older tasks stay queued but return early from
    // run.
    cancelAutoHide()

    val task = CancellableHideTask()

    // A no-argument Handler posts to the Looper of the calling thread, and 2000 ms is the
    // auto-hide delay.
    Handler()
        .postDelayed(task, 2000)

    hideTask = task
  }

  private fun hideOverlay() {
    binding.playerControlsOverlay.animateIn()
  }

  private fun cancelAutoHide() {
    hideTask?.cancel()
    hideTask = null
  }

  fun showOverlay() {
    binding.playerControlsOverlay.animateOut()
  }

  fun pausePlayback() {
    player.b()
    hideOverlay()
  }

  /**
   * Prepares the player to play the given video source.
   *
   * @param source The media source to play.
   * @param subtitleLanguageId Preferred subtitle language id
   */
  fun loadSource(source: MediaSource, subtitleLanguageId: String) {
    trackSelector.M(trackSelector.n().i(subtitleLanguageId))

    player.N(source)
    player.D(true)

    // The overlay is animated out here without scheduling an auto-hide task.
    showOverlay()
  }

  fun setCloseButtonVisible(isVisible: Boolean) {
    if (isVisible) {
      binding.close.visibility = View.VISIBLE
    } else {
      binding.close.visibility = View.GONE
    }
  }

  fun setProgress(progress: Float) {
    // A fraction from 0 to 1 becomes a whole percent by truncation: 0.456f gives 45.6, which is
    // stored as 45.
    binding.progressBar.progress = (progress * 100).toInt()
  }

  private inner class CancellableHideTask : Runnable {

    private val handler: Handler = Handler()
    /**
     * Cancellation is only this flag; the posted Runnable is never removed from the Handler queue,
     * so run checks the flag first.
     */
    private var cancelled: Boolean = false

    fun cancel() {
      this.cancelled = true
    }

    override fun run() {
      if (this.cancelled) {
        return
      }

      binding
          .playerControlsOverlay
          .animateOut()
    }
  }
}
