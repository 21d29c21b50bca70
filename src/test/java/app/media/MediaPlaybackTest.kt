/*
 * Four Robolectric tests. PlaybackNotifications builds the notification for a session from
 * createMediaSession. The audio player from PlayerFactory is exercised on its stop and play paths.
 * The session callback from createSessionCallback prepares a lesson while RxJava's global error
 * handler collects any errors. lessonAudio is shared by the play and prepare tests.
 */
package app.media

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Looper
import android.support.v4.media.session.PlaybackStateCompat
import app.audio.AudioContentSourceBundles
import app.audio.LessonAudioContentSource
import app.audio.RemoteAudioData
import app.audio.TextToSpeechAudioContent
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The media service's notification, its session preparing a lesson's audio, and the ExoPlayer-backed player's play and stop paths. */
@RunWith(RobolectricTestRunner::class)
class MediaPlaybackTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun notificationOffersPauseWhilePlaying_andPlayOtherwise() {
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions. The intent is
        // empty because only its presence matters.
        val launch = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        // The same builder goes to createMediaSession and to setPlaybackState, which takes it
        // together with a state, position and speed.
        val state = PlaybackStateCompat.Builder()
        val session = createMediaSession(context, state, launch)
        session.setMetadata(MediaMetadataUtils.buildMetadata("Morning lesson", "Day 1", null, 60000L, "file:///art.png", 0, 2))

        // Playing at position 0 and normal speed. Idling lets the session settle before the
        // notification reads it.
        session.setPlaybackState(state, PlaybackStateCompat.STATE_PLAYING, 0, 1f)
        shadowOf(Looper.getMainLooper()).idle()
        val playing = PlaybackNotifications.buildNotification(context, session)
        // Exactly one action is expected, and while playing it is Pause.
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
        // Prepared with an empty list, so stop runs without any loaded audio.
        player.prepare(emptyList<Any>(), object : AudioPlayer.PlayerCallback {
            override fun onCompleted() { completed++ }
            override fun onTimelineChanged() {}
            override fun onAutoAdvance(fromSeek: Boolean) {}
            override fun onStateChanged() { changed++ }
        })

        player.stop()
        // Called twice, yet each callback is expected to fire only once, so the second stop must
        // report nothing.
        player.stop()

        assertEquals(1, completed)
        assertEquals(1, changed)
        // After stop the position is back at zero.
        assertEquals(0L, player.position)
    }

    @Test
    fun playStartsThePreparedLesson() {
        val player = PlayerFactory.createAudioPlayer(context)
        player.prepare(listOf(lessonAudio), object : AudioPlayer.PlayerCallback {
            override fun onCompleted() {}
            override fun onTimelineChanged() {}
            override fun onAutoAdvance(fromSeek: Boolean) {}
            override fun onStateChanged() {}
        })

        player.play()

        // Checked straight after play(), without idling the looper.
        assertEquals(AudioPlayer.PlaybackState.PLAYING, player.state)
    }

    @Test
    fun aLessonWithoutAudioLeavesTheSessionRunning() {
        val errors = mutableListOf<Throwable>()
        // Collects errors RxJava cannot deliver to a subscriber. The list must stay empty, and the
        // finally block restores the default handler for later tests.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // A minimal started Service that the session callback is given.
            val service = Robolectric.setupService(NoBindService::class.java)
            val state = PlaybackStateCompat.Builder()
            val session = createMediaSession(context, state, PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
            // The loader returns an empty list, which is the case the test name calls a lesson
            // without audio.
            val callback = createSessionCallback(service, session, PlayerFactory.createAudioPlayer(context),
                AudioFocusFactory.create(context, AudioAttributes.Builder().build()), state, {}, {}, {},
                { Observable.just(emptyList()) }, 7)

            // The bundle built from the lesson's source identifies what to prepare. Idling runs
            // the preparation's main-thread work.
            callback.onPrepareFromMediaId("lesson", AudioContentSourceBundles.toBundle(lessonAudio.source))
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(emptyList<Throwable>(), errors)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }

    /**
     * Initialized when the instance is built, so it exists before any test method runs even though
     * it is declared below them.
     */
    private val lessonAudio = RemoteAudioData("Breathe", imageUri = "file:///art.png", source = LessonAudioContentSource("c1", "l1", "en"),
        content = TextToSpeechAudioContent("Breathe", "file:///breathe.mp3", "en", "female"))

    class NoBindService : android.app.Service() {
        // Returns null from onBind, so the service cannot be bound and serves only as a started
        // Service.
        override fun onBind(intent: Intent?) = null
    }
}
