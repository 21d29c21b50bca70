/*
 * Builds the media session and its callback, and adds two MediaSessionCompat helpers that publish
 * updates through the shared state builder or the app's MediaMetadata type.
 */
@file:JvmName("MediaSessionUtils")

package app.media

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.session.MediaButtonReceiver
import app.audio.MediaRoot
import app.audio.RemoteAudioData

fun createMediaSession(
    context: Context,
    stateBuilder: PlaybackStateCompat.Builder,
    launchPendingIntent: PendingIntent
): MediaSessionCompat =
    MediaSessionCompat(context, "TorronoAudio").apply {
        // The session declares it handles media buttons and transport controls; its first state is
        // whatever stateBuilder holds so far.
        setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        setPlaybackState(stateBuilder.build())
        setSessionActivity(launchPendingIntent)

        // Route media button events to the MediaButtonReceiver
        val mediaButtonIntent = Intent(Intent.ACTION_MEDIA_BUTTON)
        mediaButtonIntent.setClass(context, MediaButtonReceiver::class.java)
        // Request code 0 with FLAG_IMMUTABLE gives one fixed broadcast that the system can send
        // but cannot alter when a media button is pressed.
        val mbrIntent = PendingIntent.getBroadcast(context, 0, mediaButtonIntent, PendingIntent.FLAG_IMMUTABLE)
        setMediaButtonReceiver(mbrIntent)
    }

/**
 * Arguments are reordered for the constructor: onPlay becomes playCallback, onPause becomes
 * pauseCallback, and audioFocusHandler comes before mediaPlayer.
 */
fun createSessionCallback(
    service: Service,
    mediaSession: MediaSessionCompat,
    mediaPlayer: AudioPlayer,
    audioFocusHandler: AudioFocusHandler,
    stateBuilder: PlaybackStateCompat.Builder,
    onPlay: () -> Unit,
    onPause: () -> Unit,
    onPlaybackEnd: ((PlaybackEndEvent) -> Unit),
    remoteDataStreamBuilder: (MediaRoot) -> io.reactivex.Observable<List<RemoteAudioData>>,
    notificationId: Int
): SessionCallbackBase = MediaSessionCallbackImpl(
    service,
    mediaSession,
    audioFocusHandler,
    mediaPlayer,
    stateBuilder,
    remoteDataStreamBuilder,
    onPlaybackEnd,
    onPlay,
    onPause,
    notificationId
)

fun MediaSessionCompat.setMetadata(metadata: MediaMetadata) {
    this.setMetadata(MediaMetadataUtils.toMediaMetadata(metadata))
}

/**
 * stateBuilder is mutated by setState and reused, so any other fields set on it carry into every
 * state published through here.
 */
fun MediaSessionCompat.setPlaybackState(
    stateBuilder: PlaybackStateCompat.Builder,
    state: Int,
    position: Long,
    speed: Float
) {
    setPlaybackState(stateBuilder.setState(state, position, speed).build())
}
