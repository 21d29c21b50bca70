/*
 * Wraps a MediaControllerCompat for the app. observeEvents turns the controller's callbacks into
 * an Rx stream of MediaSessionEvent: it registers one callback per subscription and unregisters it
 * when that subscription is disposed. The command helpers send the foreground and background
 * command strings to the session. playSource asks the session to prepare a source, passing its
 * toString as the media id and the AudioContentSourceBundles bundle as extras. The other helpers
 * forward to the transport controls or read fields of the playback state and the metadata.
 */
@file:JvmName("MediaControllerExtensions")

package app.audio

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import io.reactivex.Observable

/**
 * The media controller's calls the app makes on the media service's session: its events as a
 * stream, the transport controls, the foreground commands the session callback handles, and the
 * metadata fields the player shows.
 */
fun MediaControllerCompat.observeEvents(): Observable<MediaSessionEvent> =
    Observable.create { emitter ->
        val callback = object : MediaControllerCompat.Callback() {
            override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
                // Null metadata is dropped, so subscribers only ever receive non-null values.
                if (metadata != null) emitter.onNext(MediaSessionEvent.OnMetadataChanged(metadata))
            }

            override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
                if (state != null) emitter.onNext(MediaSessionEvent.OnPlaybackStateChanged(state))
            }

            override fun onSessionDestroyed() {
                // The end of the session is emitted as a Disconnected event, but the stream is not
                // completed, so subscribers stay attached until they dispose.
                emitter.onNext(MediaSessionEvent.Disconnected)
            }
        }
        registerCallback(callback)
        // Disposing the subscription unregisters this callback, so an abandoned stream leaves no
        // callback on the controller.
        emitter.setCancellable { unregisterCallback(callback) }
    }

fun MediaControllerCompat.notifyAppInForeground() = sendCommand("registerAppInForeground", null, null)

fun MediaControllerCompat.notifyAppInBackground() = sendCommand("registerAppInBackground", null, null)

/** The session prepares the source's tracks from the bundle (onPrepareFromMediaId). */
fun MediaControllerCompat.playSource(source: MediaRoot) =
    transportControls.prepareFromMediaId(source.toString(), AudioContentSourceBundles.toBundle(source))

fun MediaControllerCompat.play() = transportControls.play()

fun MediaControllerCompat.pause() = transportControls.pause()

fun MediaControllerCompat.stop() = transportControls.stop()

fun MediaControllerCompat.skipToNext() = transportControls.skipToNext()

fun MediaControllerCompat.skipToPrevious() = transportControls.skipToPrevious()

fun MediaControllerCompat.seekTo(ms: Int) = transportControls.seekTo(ms.toLong())

/**
 * Buffering counts as playing, the same as STATE_PLAYING.
 */
fun PlaybackStateCompat.isPlaying(): Boolean =
    state == PlaybackStateCompat.STATE_PLAYING || state == PlaybackStateCompat.STATE_BUFFERING

fun MediaMetadataCompat.getDisplayTitle(): String = description.title?.toString() ?: ""

fun MediaMetadataCompat.getDisplaySubtitle(): String? = description.subtitle?.toString()

/**
 * A missing key reads as 0 through the metadata's getLong, and so does the track number or count
 * below.
 */
fun MediaMetadataCompat.getDuration(): Long = getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

fun MediaMetadataCompat.getAlbumArtUri(): String = getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI) ?: ""

fun MediaMetadataCompat.getTrackNumber(): Int = getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER).toInt()

fun MediaMetadataCompat.getTrackCount(): Int = getLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS).toInt()
