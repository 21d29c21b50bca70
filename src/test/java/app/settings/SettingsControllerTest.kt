/*
 * Hosts SettingsController as the router root inside a Robolectric activity, after loading one
 * user into the database and signing that user in. The test waits through Launch until the list
 * reaches eight rows. It then clicks the row whose only text is Account and waits until
 * AccountSettingsController tops the backstack. The user data and the sign-in are set before the
 * host activity is built.
 */
package app.settings

import java.time.Duration
import launcher.Launch
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.settings.account.view.AccountSettingsController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The settings screen over the app's graph: its rows fill in once the account, premium flag and review card arrive; a row opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsControllerTest {


    /**
     * Drains pending work through Launch for up to five seconds. It is called once after setRoot,
     * so the controller's view exists before it is read.
     */
    private fun idle() = Launch.run(Duration.ofSeconds(5))

    @Test
    fun theRowsShowAndTheAccountRowOpensAccountSettings() {
        FirebaseDatabase.getInstance().loadJson("""{"users":{"u1":{"id":"u1","createdAt":1000,"name":"Ann","email":"ann@example.org"}}}""")
        FirebaseAuth.getInstance().signInForStart("u1", "ann@example.org")
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        host.router.setRoot(RouterTransaction.with(SettingsController()))
        idle()
        // The list is found on the top controller's view by the numeric id as written. The view is
        // only read after idle() has run, and the !! would throw if it were still null.
        val list = host.router.backstack.last().controller.view!!.findViewById<RecyclerView>(2131362810)
        // Rows arrive as the account, premium flag and card come in, so the test polls for eight
        // rows instead of pausing for a fixed time. If the count never reaches eight within twenty
        // seconds, the assert that follows fails.
        Launch.runUntil({ list.adapter!!.itemCount == 8 }, Duration.ofSeconds(20))
        assertEquals(8, list.adapter!!.itemCount)
        // The row views are captured once and reused for the click. The texts are checked with
        // containsAll, so row order and any extra rows are not asserted.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertTrue(Launch.texts(list).containsAll(listOf("Account", "Sign out", "Privacy", "Notifications", "About")))

        // first throws unless some row's texts equal exactly this one-item list, so a row that
        // also carried a subtitle would not match.
        rows.first { Launch.texts(it) == listOf("Account") }.performClick()
        // The push is not applied at once, so the test polls the top of the backstack before
        // asserting on it.
        Launch.runUntil({ host.router.backstack.last().controller is AccountSettingsController }, Duration.ofSeconds(20))
        assertTrue(host.router.backstack.last().controller is AccountSettingsController)
    }
}
