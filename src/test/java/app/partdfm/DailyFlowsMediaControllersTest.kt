package app.partdfm

import launcher.Launch
import android.os.Looper
import testhost.RouterHost
import testhost.MediaSessionRelay
import org.robolectric.annotation.Config
import android.view.View
import app.actions.DailyTorronoController
import app.audio.BoostAudioContentSource
import app.audio2.AudioPlayerController
import app.belvomex.EveningController
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import journal3.JournalEntryController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.service.media.MediaBrowserService
import android.widget.FrameLayout
import app.deeplink.DeepLinkSource
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Router
import com.torrono.app.audio.presentation.TorronoContentMediaService
import com.torrono.app.common.presentation.view.BaseActivity
import org.robolectric.RuntimeEnvironment


/** The part's screens (daily and evening sessions, audio player, journal entry), each hosted by a router over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class DailyFlowsMediaControllersTest {
    @Before fun user() {
        FirebaseDatabase.getInstance().loadJson("""{"users":{"pat":{"id":"pat","createdAt":1000,"name":"Pat","email":"pat@example.org"}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English"}}}""")
        FirebaseAuth.getInstance().signInForStart("pat", "pat@example.org")
    }

    private fun show(c: Controller): View {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        host.router.setRoot(RouterTransaction.with(c))
        shadowOf(Looper.getMainLooper()).idle()
        return c.view!!
    }
    private fun names(v: View) = Launch.views(v).map { it.javaClass.simpleName }

    @Test fun dailySessionShowsItsFirstStep() {
        // The session combines the day's script with the user's mood tags and life wheel.
        FirebaseDatabase.getInstance().loadJson("""{"users":{"pat":{"id":"pat","createdAt":1000,"name":"Pat","email":"pat@example.org"}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English","translations":{"mood-tags":true,"wheels":true}}},
            "mood-tags":{"en":{"calm":{"id":"calm","title":"Calm","isPositive":true}}},
            "wheels":{"en":{"-KRnSRNqjn-H4jC0kLQO":{"title":"Life","wheelCategories":{"health":{"title":"Health"}}}}}}""")
        val d = show(DailyTorronoController())
        Launch.runUntil({ "Career" in Launch.texts(d) }, java.time.Duration.ofSeconds(30))
        assertTrue(Launch.texts(d).toString(), Launch.texts(d).containsAll(listOf("Love", "Health", "Career")))
    }
    @Test fun eveningShowsTheSessionScreenWithItsPlayer() {
        assertTrue(names(show(EveningController())).containsAll(listOf("DailyTorronoScreenView", "VideoPlayerView")))
    }
    @Config(shadows = [MediaSessionRelay::class, MediaSessionRelay.Controller::class])
    @Test fun audioPlayerPlaysTheBoostsLocalFileThroughTheBoundMediaService() {
        // The boost's audio is a 2 s WAV file on this machine.
        val wav = java.io.File.createTempFile("calm", ".wav").apply { deleteOnExit() }
        val pcm = 16000 * 2
        wav.writeBytes(java.nio.ByteBuffer.allocate(44 + pcm).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + pcm)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm).array())
        FirebaseDatabase.getInstance().loadJson("""{"boosts":{"en":{"b1":{"id":"b1","title":"Calm","isPublic":true,
            "audioVersions":{"v1":{"type":"tts","mediaLink":"${wav.toURI()}","languageCode":"en-US","gender":"FEMALE"}}}}}}""")
        // Android binds the manifest's media browser service for the player's MediaBrowser.
        val service = Robolectric.buildService(TorronoContentMediaService::class.java).create().get()
        val app0 = RuntimeEnvironment.getApplication()
        shadowOf(app0).setComponentNameAndServiceForBindService(ComponentName(app0, TorronoContentMediaService::class.java),
            service.onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
        val v = show(AudioPlayerController.newInstance(BoostAudioContentSource("b1", "en")))
        Launch.runUntil({ "00:02" in Launch.texts(v) }, java.time.Duration.ofSeconds(30))
        assertTrue(Launch.texts(v).toString(), Launch.texts(v).containsAll(listOf("Calm", "00:00", "00:02")))

        v.findViewById<View>(com.torrono.audio.`R$id`.playButton).performClick()
        Launch.runUntil({ shadowOf(service).lastForegroundNotification != null }, java.time.Duration.ofSeconds(30))
        // Playing: the media notification offers pause.
        assertEquals("Pause", shadowOf(service).lastForegroundNotification.actions.single().title)
    }
    @Test fun journalEntryShowsItsDayTimeAndPhotoButton() {
        val at = org.joda.time.DateTime(2026, 3, 5, 9, 30)
        val t = Launch.texts(show(JournalEntryController.create(logAt = at)))
        assertTrue(t.toString(), t.containsAll(listOf("Mar 5, 2026", "9:30 AM", "Photo")))
    }
}
