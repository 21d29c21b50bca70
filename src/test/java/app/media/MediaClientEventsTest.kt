/*
 * Creates a real MediaSessionCompat under Robolectric and subscribes observeEvents to its
 * controller. It then sets metadata and a playing state and idles the main looper so the
 * controller's callbacks are delivered. Finally it checks the emitted updates and, separately,
 * toTrack's mapping of the metadata.
 */
package app.media

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The player screen's client maps the media session's metadata and playback state into its updates. */
@RunWith(RobolectricTestRunner::class)
class MediaClientEventsTest {

    @Test
    fun sessionStateReachesTheClient_andMetadataMapsToTheTrack() {
        val session = MediaSessionCompat(RuntimeEnvironment.getApplication(), "test")
        // Marked active before the controller is observed.
        session.isActive = true
        // Subscribed before the metadata and state are set, so those changes can reach it.
        val updates = MediaConnectionKt.observeEvents(session.controller).test()

        val metadata = MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "Lesson 1")
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, "file:///art.png")
            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, 5000)
            .putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 2)
            .putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 3)
            .build()
        session.setMetadata(metadata)
        session.setPlaybackState(
            PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 1200, 1f).build()
        )
        // Controller callbacks are posted to the main looper. Idling delivers them before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        updates.assertNoErrors()

        // The session's playback state reaches the client as an update; its metadata maps to the track shown.
        assertEquals(listOf("UpdatePlaybackState(currentPosition=1200, isPlaying=true)"), updates.values().map { it.toString() })
        // The display title becomes the title, the absent subtitle is null, and the URI, duration
        // and track numbers are carried over unchanged.
        assertEquals(
            "UpdateMetadata(title=Lesson 1, subtitle=null, albumArtUri=file:///art.png, duration=5000, trackNumber=2, numberOfTracks=3)",
            MediaConnectionKt.toTrack(metadata).toString()
        )
    }
}
