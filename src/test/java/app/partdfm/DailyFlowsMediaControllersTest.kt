package app.partdfm

import android.os.Looper
import testhost.RouterHost
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.actions.DailyTorronoController
import app.audio2.AudioPlayerController
import app.belvomex.EveningController
import app.flow2.FlowScreenController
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


/** The part's screens (daily and evening sessions, flows, audio player, journal entry), each hosted by a router over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class DailyFlowsMediaControllersTest {
    @Before fun user() {
        FirebaseDatabase.getInstance().loadJson("""{"users":{"pat":{"id":"pat","createdAt":1000,"name":"Pat","email":"pat@example.org"}}}""")
        FirebaseAuth.getInstance().signInForStart("pat", "pat@example.org")
    }

    private fun show(c: Controller): View {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        host.router.setRoot(RouterTransaction.with(c))
        shadowOf(Looper.getMainLooper()).idle()
        return c.view!!
    }
    private fun all(v: View): List<View> = listOf(v) + (if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf())
    private fun names(v: View) = all(v).map { it.javaClass.simpleName }
    private fun texts(v: View) = all(v).filterIsInstance<TextView>().map { it.text.toString() }

    @Test fun dailySessionShowsItsSessionAndPaywallContainers() {
        assertEquals(2, names(show(DailyTorronoController())).count { it == "RootFrameLayout" })
    }
    @Test fun eveningShowsTheSessionScreenWithItsPlayer() {
        assertTrue(names(show(EveningController())).containsAll(listOf("DailyTorronoScreenView", "VideoPlayerView")))
    }
    @Test fun flowShowsTheContentFlowView() {
        assertTrue("GenericContentFlowView" in names(show(FlowScreenController.create("http://127.0.0.1:1/flow.json", app.flow.parcel.FlowContext()))))
    }
    @Test fun audio() {
        // Android binds the manifest's media browser service for the player's MediaBrowser.
        val service = Robolectric.buildService(TorronoContentMediaService::class.java).create().get()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TorronoContentMediaService::class.java),
            service.onBind(Intent(MediaBrowserService.SERVICE_INTERFACE)))
        val v = show(AudioPlayerController.newInstance())
        assertTrue("AudioPlayerScreen" in names(v))
        assertEquals(2, texts(v).count { it == "00:00" })
    }
    @Test fun journalEntryShowsItsDayTimeAndPhotoButton() {
        val at = org.joda.time.DateTime(2026, 3, 5, 9, 30)
        val t = texts(show(JournalEntryController.create(logAt = at)))
        assertTrue(t.toString(), t.containsAll(listOf("Mar 5, 2026", "9:30 AM", "Photo")))
    }
}
