/*
 * Renders an audio player screen from an AudioPlayerScreenModel and reports user actions through
 * nullable callbacks invoked with ?.invoke. bindModel pushes a whole model into the views, while
 * getUserProgressChanges turns seek bar events into a stream of positions the user released on.
 * The two paths share userSeeking: during a drag, model positions do not move the seek bar, so the
 * thumb stays under the user's finger. That flag and the time labels change only while something
 * is subscribed to getUserProgressChanges, since that work runs in doOnNext.
 */
package com.torrono.audio.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import org.joda.time.format.PeriodFormatterBuilder
import com.torrono.audio.R
import androidx.transition.Fade
import androidx.transition.TransitionManager
import audio.ui.AudioPlayerBinding
import app.ui.extensions.getThemeColor
import androidx.core.view.isVisible
import app.ui.extensions.layoutInflater
import app.image2.loadUrl
import org.joda.time.Duration
import org.joda.time.DurationFieldType
import org.joda.time.PeriodType
import app.audio.player.AudioPlayerScreenModel
import com.jakewharton.rxbinding3.widget.SeekBarChangeEvent as f_2
import com.jakewharton.rxbinding3.widget.SeekBarProgressChangeEvent as h_2
import com.jakewharton.rxbinding3.widget.SeekBarStartChangeEvent as i_2
import com.jakewharton.rxbinding3.widget.SeekBarStopChangeEvent as j_2
import com.jakewharton.rxbinding3.widget.changeEvents
import app.ui4.applyStatusBarPadding
import app.ui4.configureToolbar
import io.reactivex.Observable as q_2

class AudioPlayerScreen @JvmOverloads constructor(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private val binding = AudioPlayerBinding.inflate(
        layoutInflater, this)

    var onPlay: (() -> Unit)? = null
    var onPause: (() -> Unit)? = null
    var onNext: (() -> Unit)? = null
    var onPrevious: (() -> Unit)? = null
    var onSkipForward: (() -> Unit)? = null
    var onSkipBackward: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null
    var onTapError : (() -> Unit)? = null

    /**
     * True from a start-tracking event until the next stop event; setPlaybackTime checks it.
     */
    private var userSeeking = false

    init {
        // Colors
        setBackgroundColor(context.getThemeColor(android.R.attr.windowBackground))

        binding.toolbar.applyStatusBarPadding()
        configureToolbar(
            binding.toolbar, onNavigationClick = AudioPlayerCloseHandler(this)
        )

        binding.replayButton.setOnClickListener { onSkipBackward?.invoke() }
        binding.forwardButton.setOnClickListener { onSkipForward?.invoke() }
        binding.previousButton.setOnClickListener { onPrevious?.invoke() }
        binding.nextButton.setOnClickListener { onNext?.invoke() }
        binding.audioErrorText.setOnClickListener { onTapError?.invoke() }
        // Gives the play button its icon and listener before any model is bound.
        setIsPlaying(false)
    }

    private object ProgressMapper {
        /**
         * Reads the seek bar's progress at the moment of the event.
         */
        fun getProgressValue(it: f_2) = it.view.progress
    }

    private object StopEventPredicate {
        fun test(it: f_2) = it is j_2
    }

    /**
     * Only stop events pass the filter, so a drag from 10000 to 45000 emits just 45000, on
     * release. Progress events along the way only refresh the time labels, including events caused
     * by setPlaybackTime.
     */
    fun getUserProgressChanges(): q_2<Int> =
        binding.seekBar.changeEvents()
            .doOnNext {
                if (it is h_2) {
                    this@AudioPlayerScreen.updateTimeLabels()
                }  else if (it is i_2) {
                    this@AudioPlayerScreen.userSeeking = true
                } else if (it is j_2) {
                    this@AudioPlayerScreen.userSeeking = false
                }
            }
            .filter(StopEventPredicate::test)
            .map(ProgressMapper::getProgressValue)

    fun bindModel(model: AudioPlayerScreenModel) {
        // Only a bind that finds the container hidden fades it in; later binds skip the
        // transition.
        if (!binding.playbackContainer.isVisible) {
            TransitionManager.beginDelayedTransition(
                this@AudioPlayerScreen, Fade())
            binding.playbackContainer.visibility = View.VISIBLE
        }
        if (model.isAudioEnabled) {
            setButtonEnabled(binding.nextButton, model.isNextButtonEnabled)
            setButtonEnabled(binding.previousButton, model.isPreviousButtonEnabled)
            setButtonEnabled(binding.replayButton, true)
            setButtonEnabled(binding.forwardButton, true)
            setButtonEnabled(binding.playButton, true)
            binding.seekBar.isEnabled = true
            binding.audioErrorContainer.visibility = View.GONE
        } else {
            setButtonEnabled(binding.nextButton, false)
            setButtonEnabled(binding.previousButton, false)
            setButtonEnabled(binding.replayButton, false)
            setButtonEnabled(binding.forwardButton, false)
            setButtonEnabled(binding.playButton, false)
            binding.seekBar.isEnabled = false
            binding.audioErrorContainer.visibility = View.VISIBLE
        }
        setIsPlaying(model.isPlaying)
        // Duration is set before position because SeekBar clamps progress to max, so a new
        // position past the old max would otherwise be cut.
        setDuration(model.duration)
        setPlaybackTime(model.position)
        setTitle(model.title)
        setSubtitle(model.subtitle)
        setAlbumArtUri(model.imageUrl)
        setNextButtonVisible(model.isNextButtonVisible)
        setPreviousButtonVisible(model.isPreviousButtonVisible)
    }

    fun setNextButtonVisible(value : Boolean){
        if(value)
            binding.nextButton.visibility = View.VISIBLE
        else
            binding.nextButton.visibility = View.GONE
    }

    fun setPreviousButtonVisible(value : Boolean){
        if(value)
            binding.previousButton.visibility = View.VISIBLE
        else
            binding.previousButton.visibility = View.GONE
    }

    private fun setButtonEnabled(view : View, enabled : Boolean){
        view.isEnabled = enabled
        if(enabled){
            view.alpha = 1f
        }else{
            // Disabled controls are dimmed to 20% opacity.
            view.alpha = 0.2f
        }
    }

    private fun updateTimeLabels() {
        val timeFormat = PeriodFormatterBuilder()
            .printZeroAlways()
            .minimumPrintedDigits(2)
            .appendMinutes()
            .appendSeparator(":")
            .appendSeconds()
            .toFormatter()

        // Progress and max are read as milliseconds. With progress 75000 and max 200000, the
        // labels read 01:15 and 02:05. A minutes-and-seconds period folds hours into minutes, so
        // 3900000 prints 65:00.
        val position = Duration(binding.seekBar.progress.toLong())
        val remaining = Duration(binding.seekBar.max - binding.seekBar.progress.toLong())

        val minutesSeconds = PeriodType.forFields(
            arrayOf(DurationFieldType.minutes(), DurationFieldType.seconds()))
        binding.timePlayedText.text = timeFormat.print(position.toPeriod(minutesSeconds))
        binding.timeRemainingText.text = timeFormat.print(remaining.toPeriod(minutesSeconds))
    }

    private fun setAlbumArtUri(uri: String?) {
        // A null URL leaves the current image in place.
        uri?.let { binding.backgroundImage.loadUrl(it) }
    }

    private fun setDuration(value: Int) {
        binding.seekBar.max = value
    }

    private fun setIsPlaying(isPlaying: Boolean) {
        if (isPlaying) {
            binding.playButton.setImageResource(
                R.drawable.ic_pause)
            // The listener is replaced along with the icon, so one button starts or pauses
            // depending on the last bound state.
            binding.playButton.setOnClickListener { onPause?.invoke() }
        } else {
            binding.playButton.setImageResource(
                R.drawable.ic_play)
            binding.playButton.setOnClickListener { onPlay?.invoke() }
        }
    }

    private fun setPlaybackTime(value: Int) {
        if (!userSeeking) {
            binding.seekBar.progress = value
        }
    }

    private fun setSubtitle(subtitle: String?) {
        // Null hides the subtitle entirely; a non-null string, even an empty one, shows it.
        if (subtitle == null) {
            binding.subtitleText.visibility = View.GONE
        } else {
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.text = subtitle
        }
    }

    private fun setTitle(title: String?) {
        binding.titleText.text = title
    }
}
