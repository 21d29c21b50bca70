/*
 * Hosts single screens of the app in a bare RouterHost activity rather than MainActivity, and
 * checks what each screen shows or does. A @Before method loads a user and English and signs in.
 * show then sets the controller as the router's root and idles the main looper so the view is
 * created. It hands that view back for Launch's text and view helpers.
 */
package app.partdfm

import launcher.Launch
import android.os.Looper
import testhost.RouterHost
import android.view.View
import app.actions.DailyTorronoController
import app.belvomex.EveningController
import com.bluelinelabs.conductor.Controller
import com.google.android.exoplayer2.Player
import com.torrono.app.content.video.VideoPlayerView
import org.robolectric.shadows.ShadowDialog
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import journal3.JournalEntryController
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config


/** The part's screens (daily and evening sessions, audio player, journal entry), each hosted by a router over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class DailyFlowsMediaControllersTest {
    /**
     * Runs before every test, so each controller finds a signed-in user.
     */
    @Before fun user() {
        FirebaseDatabase.getInstance().loadJson("""{"users":{"pat":{"id":"pat","createdAt":1000,"name":"Pat","email":"pat@example.org"}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English"}}}""")
        FirebaseAuth.getInstance().signInForStart("pat", "pat@example.org")
    }

    /**
     * Idling the main looper runs the posted work that attaches the controller; c.view is null
     * until then, and the !! fails the test if it stays null.
     */
    private fun show(c: Controller): View {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        host.router.setRoot(RouterTransaction.with(c))
        shadowOf(Looper.getMainLooper()).idle()
        return c.view!!
    }
    /**
     * Simple class names of every view under v, so a test can check which kinds of view are
     * present.
     */
    private fun names(v: View) = Launch.views(v).map { it.javaClass.simpleName }

    // A phone's screen, tall enough for the area question's choices down to Career (the list scrolls on smaller ones).
    @Test @Config(qualifiers = "w411dp-h891dp") fun dailySessionShowsItsFirstStep() {
        // The session combines the day's script with the user's mood tags and life wheel.
        FirebaseDatabase.getInstance().loadJson("""{"users":{"pat":{"id":"pat","createdAt":1000,"name":"Pat","email":"pat@example.org"}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English","translations":{"mood-tags":true,"wheels":true}}},
            "mood-tags":{"en":{"calm":{"id":"calm","title":"Calm","isPositive":true}}},
            "wheels":{"en":{"-KRnSRNqjn-H4jC0kLQO":{"title":"Life","wheelCategories":{"health":{"title":"Health"}}}}}}""")
        val d = show(DailyTorronoController())
        Launch.runUntil({ "Career" in Launch.texts(d) }, java.time.Duration.ofSeconds(30))
        // Love, Health and Career must all be among the area choices.
        assertTrue(Launch.texts(d).toString(), Launch.texts(d).containsAll(listOf("Love", "Health", "Career")))
    }
    @Test fun eveningShowsTheSessionScreenWithItsPlayer() {
        assertTrue(names(show(EveningController())).containsAll(listOf("DailyTorronoScreenView", "VideoPlayerView")))
    }
    @Test fun eveningsExitDialogDismissed_thePlayerPlaysOn() {
        val evening = EveningController()
        val player = Launch.views(show(evening)).filterIsInstance<VideoPlayerView>().single()
        // Calls the close handler directly instead of tapping an image, then idles the looper so
        // the exit dialog shows.
        evening.onCloseClicked()
        shadowOf(Looper.getMainLooper()).idle()
        Launch.tap(ShadowDialog.getShownDialogs().last().window!!.decorView, "Stay")
        // The listener is added after Stay, so only the next play/pause change sets played.
        var played = false
        player.player.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { played = playWhenReady }
        })
        // image2 is clicked, and the test passes only if playWhenReady then turned true.
        player.binding.image2.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(played)
    }
    @Test fun journalEntryShowsItsDayTimeAndPhotoButton() {
        val at = org.joda.time.DateTime(2026, 3, 5, 9, 30)
        // A fixed log time makes the shown day and the 12-hour time exact strings to match.
        val t = Launch.texts(show(JournalEntryController.create(logAt = at)))
        assertTrue(t.toString(), t.containsAll(listOf("Mar 5, 2026", "9:30 AM", "Photo")))
    }
}
