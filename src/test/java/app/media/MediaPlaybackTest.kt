package app.media

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media service's notification and the ExoPlayer-backed player's stop path. */
@RunWith(RobolectricTestRunner::class)
class MediaPlaybackTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun notificationOffersPauseWhilePlaying_andPlayOtherwise() {
        val launch = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        val state = PlaybackStateCompat.Builder()
        val session = createMediaSession(context, state, launch)
        session.setMetadata(MediaMetadataUtils.buildMetadata("Morning lesson", "Day 1", null, 60000L, "file:///art.png", 0, 2))

        session.setPlaybackState(state, PlaybackStateCompat.STATE_PLAYING, 0, 1f)
        shadowOf(Looper.getMainLooper()).idle()
        val playing = PlaybackNotifications.buildNotification(context, session)
        assertEquals("Pause", playing.actions.single().title)

        session.setPlaybackState(state, PlaybackStateCompat.STATE_PAUSED, 0, 1f)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Play", PlaybackNotifications.buildNotification(context, session).actions.single().title)
    }

    @Test
    fun stopReportsCompletionOnce_andRewinds() {
        val player = PlayerFactory.createAudioPlayer(context)
        var completed = 0
        var changed = 0
        player.prepare(emptyList<Any>(), object : AudioPlayer.PlayerCallback {
            override fun onCompleted() { completed++ }
            override fun onTimelineChanged() {}
            override fun onAutoAdvance(fromSeek: Boolean) {}
            override fun onStateChanged() { changed++ }
        })

        player.stop()
        player.stop()

        assertEquals(1, completed)
        assertEquals(1, changed)
        assertEquals(0L, player.position)
    }
}
