/*
 * Defines the fixed set of media session events: metadata or playback-state changes carrying their
 * compat payloads, plus payload-free stop and disconnect signals.
 */
package app.audio

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

sealed class MediaSessionEvent {
    data class OnMetadataChanged(val metadata: MediaMetadataCompat) : MediaSessionEvent()
    data class OnPlaybackStateChanged(val state: PlaybackStateCompat) : MediaSessionEvent()
    object Stopped : MediaSessionEvent()
    object Disconnected : MediaSessionEvent()
}
