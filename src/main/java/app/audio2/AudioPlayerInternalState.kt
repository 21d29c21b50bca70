/*
 * Immutable snapshot of an audio player's connection, playback and current-track metadata, with
 * defaults describing a disconnected, paused player.
 */
package app.audio2

import app.audio.MediaRoot
import app.audio.RemoteAudioData

data class AudioPlayerInternalState(
    val source: MediaRoot? = null,
    val data: RemoteAudioData? = null,
    val isConnected: Boolean = false,
    val isPlaying: Boolean = false,
    val currentPosition: Long = 0L,

    val title: String? = null,
    val subtitle: String? = null,
    val albumArtUri: String? = null,
    val duration: Long? = null,

    val trackNumber: Int = 1,
    val numberOfTracks: Int = 1
)
