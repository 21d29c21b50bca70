package app.audio

import android.util.Log

/** Logs the media controller's events (MediaConnectionKt passes each event here first). */
object AudioEventLogger {
    @JvmStatic
    fun logMediaEvent(event: MediaSessionEvent) {
        Log.d("TorronoAudio", "media event: $event")
    }
}
