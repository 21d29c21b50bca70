/*
 * Manages audio focus through the pre-Oreo AudioManager calls: play() gives up focus held by
 * focusListener, while pause() asks for music-stream focus and runs playAction once it is granted.
 */
package app.media

import android.content.Context
import android.media.AudioManager
import android.util.Log

class LegacyAudioFocusHandler(context: Context) : AudioFocusHandler() {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun play() {
        audioManager.abandonAudioFocus(focusListener)
    }

    override fun pause() {
        // When focusGained is already true no request is made, so playAction does not run from
        // here; a refused request also leaves playAction unrun.
        if (!focusGained) {
            val result: Int = audioManager.requestAudioFocus(
                focusListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d("TorronoAudio", "Gained audio focus!")
                playAction?.invoke()
            }
        }
    }
}
