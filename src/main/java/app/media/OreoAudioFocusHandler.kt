/*
 * Manages audio focus with one AudioFocusRequest built once from the given attributes and
 * focusListener: play() abandons that request, and pause() submits it and runs playAction when
 * granted.
 */
package app.media

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.util.Log

class OreoAudioFocusHandler(context: Context, private val audioAttributes: AudioAttributes) : AudioFocusHandler() {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val focusRequest: AudioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .run {
            setAudioAttributes(audioAttributes)
            setOnAudioFocusChangeListener(focusListener)
            build()
        }

    override fun play() {
        audioManager.abandonAudioFocusRequest(focusRequest)
    }

    override fun pause() {
        if (!focusGained) {
            // Only AUDIOFOCUS_REQUEST_GRANTED runs playAction; any other result leaves it unrun,
            // and a focusGained already true skips the request entirely.
            val result: Int = audioManager.requestAudioFocus(focusRequest)
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d("TorronoAudio", "Gained audio focus!")
                playAction?.invoke()
            }
        }
    }
}
