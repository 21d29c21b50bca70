/*
 * Drives media-session transport callbacks for a playback service. onPrepareFromMediaId subscribes
 * to the remote data stream, publishes metadata for the first item and hands the list to the
 * AudioPlayer, whose callbacks keep the session metadata in step with the current item and report
 * finished items through onPlaybackEnd. onPlay goes through the audio focus handler, which calls
 * back into play(); pause() and stopPlayback() publish the new state and give up foreground
 * status. The session, the shared stateBuilder and metadataBuilder hold the state these steps read
 * back, and onCommand sets the foreground flags copied into every PlaybackEndEvent.
 */
package app.media

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import androidx.core.content.ContextCompat
import app.audio.MediaRoot
import app.audio.RemoteAudioData
import app.audio.fromBundle
import app.ui.extensions.observeOnDefault

class MediaSessionCallbackImpl(
    private val service: Service,
    private val mediaSession: MediaSessionCompat,
    private val audioFocusHandler: AudioFocusHandler,
    private val mediaPlayer: AudioPlayer,
    private val stateBuilder: PlaybackStateCompat.Builder,
    private val remoteDataStreamBuilder: (MediaRoot) -> io.reactivex.Observable<List<RemoteAudioData>>,
    private val onPlaybackEnd: ((PlaybackEndEvent) -> Unit),
    private val playCallback: (() -> Unit),
    private val pauseCallback: (() -> Unit),
    private val notificationId: Int
) : SessionCallbackBase() {
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    private val context: Context = service
    /**
     * Replaced on each successful prepare, then mutated in place by the player callbacks, so the
     * album art and track count set at prepare time carry into every later build.
     */
    private var metadataBuilder = MediaMetadataCompat.Builder()
    /**
     * Registered in play() and unregistered only in stopPlayback(), so it stays registered while
     * paused.
     */
    private val mediaControllerHelper = NoisyAudioController(service, mediaSession.controller)
    private var appInForeground: Boolean = false
    /**
     * Set by the foreground command; after an item ends while the app is not in the foreground it
     * goes back to false.
     */
    private var trackStarted: Boolean = false
    /**
     * Only markInBackground sets this and nothing in this class clears it, so once true it stays
     * true for every later PlaybackEndEvent.
     */
    private var startedInBackground: Boolean = false

    /**
     * Returns the position as a whole percentage of the duration in the session metadata, e.g.
     * position 30000 and duration 120000 give 3000000 / 120000 = 25. A missing duration reads as
     * 0, and the float quotient then becomes Infinity or NaN, which toInt turns into Int.MAX_VALUE
     * or 0.
     */
    private fun computeProgress(): Int {
        val position = mediaSession.controller.playbackState.position
        val duration = mediaSession.controller.metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
        return ((100 * position).toFloat() / duration).toInt()
    }

    private fun skipToNext() {
        mediaPlayer.next()
        // The new item is always reported as playing from position 0, whatever the state was
        // before.
        mediaSession.setPlaybackState(stateBuilder, PlaybackStateCompat.STATE_PLAYING, 0, mediaPlayer.speed)
    }

    private fun skipToPrevious() {
        mediaPlayer.previous()
        mediaSession.setPlaybackState(stateBuilder, PlaybackStateCompat.STATE_PLAYING, 0, mediaPlayer.speed)
    }

    /**
     * The player stops and the stopped state is published before focus is dropped through
     * audioFocusHandler.play() and the noisy controller is unregistered; then the service stops,
     * the session goes inactive, and stopForeground(false) leaves the last notification posted.
     */
    private fun stopPlayback() {
        mediaPlayer.stop()
        updateStoppedState()
        audioFocusHandler.play()
        mediaControllerHelper.unregister()
        service.stopSelf()
        // Set the session inactive
        mediaSession.isActive = false
        service.stopForeground(false)
    }

    private fun markInForeground() {
        Log.d("TorronoAudio", "registering app in foreground")
        appInForeground = true
        trackStarted = true
    }

    private fun markInBackground() {
        Log.d("TorronoAudio", "registering app in background")
        appInForeground = false
        startedInBackground = true
    }

    private fun updateStoppedState() {
        mediaSession.setPlaybackState(stateBuilder, PlaybackStateCompat.STATE_STOPPED, mediaPlayer.position, mediaPlayer.speed)
    }

    /**
     * Posting under notificationId replaces the notification shown by startForegroundNotification
     * instead of adding a second one.
     */
    private fun updateNotification() {
        val notificationManager = service.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        val notification = PlaybackNotifications.buildNotification(context, mediaSession)
        notificationManager.notify(notificationId, notification)
    }

    /**
     * The paused state is published and the notification refreshed before leaving the foreground;
     * stopForeground(false) drops foreground status but keeps that notification visible.
     */
    private fun pause() {
        mediaPlayer.pause()
        updatePausedState()
        updateNotification()
        service.stopForeground(false)
        pauseCallback()
    }

    /**
     * Starting the service through startForegroundService obliges it to call startForeground soon
     * after, which startForegroundNotification does at the end; the playing state is published
     * before the notification is built from the session.
     */
    private fun play() {
        ContextCompat.startForegroundService(
            context,
            Intent(context, service.javaClass)
        )

        mediaPlayer.start()
        updatePlayingState()
        mediaSession.isActive = true
        mediaControllerHelper.register()
        startForegroundNotification()
        playCallback()
    }

    private fun updatePlayingState() {
        mediaSession.setPlaybackState(stateBuilder, PlaybackStateCompat.STATE_PLAYING, mediaPlayer.position, mediaPlayer.speed)
    }

    private fun updatePausedState() {
        mediaSession.setPlaybackState(stateBuilder, PlaybackStateCompat.STATE_PAUSED, mediaPlayer.position, mediaPlayer.speed)
    }

    override fun onPause() {
        Log.d("TorronoAudio", "Media Session: onPause()")
        pause()
    }

    override fun onSkipToNext() {
        Log.d("TorronoAudio", "Media Session: onSkipToNext()")
        skipToNext()
    }

    override fun onSkipToPrevious() {
        Log.d("TorronoAudio", "Media Session: onSkipToPrevious()")
        skipToPrevious()
    }

    override fun onStop() {
        Log.d("TorronoAudio", "Media Session: onStop()")
        stopPlayback()
    }

    override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
        // Any other command, including null, is ignored.
        if (command == "registerAppInForeground") {
            markInForeground()
        } else if (command == "registerAppInBackground") {
            markInBackground()
        }
    }

    /**
     * The new position is published under the player's current state code before the player seeks.
     */
    override fun onSeekTo(pos: Long) {
        Log.d("TorronoAudio", "Media Session: onSeekTo(pos = $pos)")
        val stateCode = PlayerFactory.toStateCode(mediaPlayer.state)
        mediaSession.setPlaybackState(stateBuilder, stateCode, pos, mediaPlayer.speed)
        mediaPlayer.seekTo(pos)
    }

    /**
     * Only the handler's pause() is called here: it requests focus and, when granted, runs
     * playAction, which starts playback. With the two handlers in this package, a handler whose
     * focusGained is already true skips the request, so play() is not reached from this call.
     */
    override fun onPlay() {
        Log.d("TorronoAudio", "Media Session: onPlay()")

        audioFocusHandler.apply {
            playAction = {
                this@MediaSessionCallbackImpl.play()
            }
            pauseAction = {
                this@MediaSessionCallbackImpl.pause()
            }
            pause()
        }
    }

    private fun startForegroundNotification() {
        val notification = PlaybackNotifications.buildNotification(
            context,
            mediaSession
        )
        // The three-argument startForeground with a media-playback type exists only from API 29
        // (Q), so older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
        }
        else {
            service.startForeground(notificationId, notification)
        }
    }

    override fun onPrepareFromMediaId(mediaId: String, extras: Bundle) {
        Log.d("TorronoAudio", "Media Session: onPrepareFromMediaId(mediaId: $mediaId, bundle = $extras)")

        // The !! throws if the extras do not yield a MediaRoot, before anything is subscribed.
        val mediaRoot = extras.fromBundle()!!

        // Build all data items and the timeline
        val disposable = remoteDataStreamBuilder(mediaRoot)
            .observeOnDefault()
            .subscribe({ dataList ->
                val firstMediaItem = dataList.first()

                // Build current metadata
                metadataBuilder = MediaMetadataCompat.Builder().run {
                    // The first item supplies title and album art; track number 0 and the list
                    // size as track count mark the start of the list, and no duration is set yet.
                    // An empty list makes first() throw, and RxJava hands that to the error
                    // callback, which only logs.
                    MediaMetadataUtils.withTitle(this, firstMediaItem.title)
                    // use subtitle from first
                    if (firstMediaItem.subtitle != null) {
                        MediaMetadataUtils.withSubtitle(this, firstMediaItem.subtitle)
                    }
                    MediaMetadataUtils.withTrackNumber(this, 0)
                    MediaMetadataUtils.withTrackCount(this, dataList.size)
                    MediaMetadataUtils.withAlbumArt(this, firstMediaItem.imageUri)
                }

                val metadata = metadataBuilder.build()
                mediaSession.setMetadata(metadata)

                // prepare player with data
                mediaPlayer.prepare(
                    dataList,
                    object : AudioPlayer.PlayerCallback {
                        // Rewrites title, duration and track number for the player's current
                        // index; the track number stored here is a zero-based index into dataList,
                        // which onAutoAdvance reads back.
                        override fun onTimelineChanged() {
                            val currentWindowIndex = mediaPlayer.currentItemIndex
                            val newMediaItem = dataList[currentWindowIndex]
                            MediaMetadataUtils.withTitle(metadataBuilder, newMediaItem.title)
                            // use subtitle from first
                            if (firstMediaItem.subtitle != null) {
                                MediaMetadataUtils.withSubtitle(metadataBuilder, firstMediaItem.subtitle)
                            }
                            MediaMetadataUtils.withDuration(metadataBuilder, mediaPlayer.duration)
                            MediaMetadataUtils.withTrackNumber(metadataBuilder, currentWindowIndex)
                            val newMetadata = metadataBuilder.build()
                            mediaSession.setMetadata(newMetadata)
                        }

                        // Repeats the onTimelineChanged refresh whenever the player state changes.
                        override fun onStateChanged() {
                            val currentWindowIndex = mediaPlayer.currentItemIndex
                            val newMediaItem = dataList[currentWindowIndex]
                            MediaMetadataUtils.withTitle(metadataBuilder, newMediaItem.title)
                            // use subtitle from first
                            if (firstMediaItem.subtitle != null) {
                                MediaMetadataUtils.withSubtitle(metadataBuilder, firstMediaItem.subtitle)
                            }
                            MediaMetadataUtils.withDuration(metadataBuilder, mediaPlayer.duration)
                            MediaMetadataUtils.withTrackNumber(metadataBuilder, currentWindowIndex)
                            val newMetadata = metadataBuilder.build()
                            mediaSession.setMetadata(newMetadata)
                        }

                        // Reports the item at the player's current index as ended; trackStarted is
                        // cleared only when the app is not in the foreground, so later ends count
                        // as not started until the foreground command sets it again.
                        override fun onCompleted() {
                            val sourceIndex = mediaPlayer.currentItemIndex
                            onPlaybackEnd(PlaybackEndEvent(dataList[sourceIndex], sourceIndex, computeProgress(), trackStarted, startedInBackground))
                            if (!appInForeground) {
                                trackStarted = false
                            }
                        }

                        override fun onAutoAdvance(reason: Boolean) {
                            // Reads the index last written to the session metadata before this
                            // method overwrites it with the player's new index, so the event
                            // describes the item previously published; e.g. advancing from index 2
                            // to 3 reports dataList[2] and then publishes index 3.
                            val sourceIndex = mediaSession.controller.metadata.getLong(
                                MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER).toInt()
                            onPlaybackEnd(PlaybackEndEvent(dataList[sourceIndex], sourceIndex, computeProgress(), trackStarted, startedInBackground))

                            val currentWindowIndex = mediaPlayer.currentItemIndex
                            val newMediaItem = dataList[currentWindowIndex]
                            MediaMetadataUtils.withTitle(metadataBuilder, newMediaItem.title)
                            // use subtitle from first
                            if (firstMediaItem.subtitle != null) {
                                MediaMetadataUtils.withSubtitle(metadataBuilder, firstMediaItem.subtitle)
                            }
                            MediaMetadataUtils.withDuration(metadataBuilder, mediaPlayer.duration)
                            MediaMetadataUtils.withTrackNumber(metadataBuilder, currentWindowIndex)

                            val newMetadata = metadataBuilder.build()
                            mediaSession.setMetadata(newMetadata)
                            // As in onCompleted, trackStarted is cleared only while the app is not
                            // in the foreground.
                            if (!appInForeground) {
                                trackStarted = false
                            }
                        }
                    }
                )

                // update notification
                updateNotification()
            }, { error ->
                Log.e("TorronoAudio", "Media Session: preparing media failed", error)
            })

        vy.a_2.a(disposable, disposables)
    }

    override fun onStopRequested() {
        // Clearing disposes every subscription in the composite, and the composite stays usable
        // for later prepares.
        disposables.clear()
    }
}
