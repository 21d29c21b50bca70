package launcher

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import app.R
import app.home2.HomeController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import com.torrono.pincode.PinCodeLockScreenView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The PIN lock from the start: a user with a PIN set sees the lock screen first, and the right PIN opens the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PinLockStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private lateinit var activity: MainActivity

    /** Closes the app and lets Compose finish its queued work, so none is left for the next test. */
    @After
    fun close() {
        Launch.close(activity)
        Launch.run(Duration.ofSeconds(1))
    }

    @Test
    fun aUserWithAPinIsLockedAtLaunch_theRightPinOpensTheApp() {
        FirebaseDatabase.getInstance().loadJson("""{"roles":{"premium":{"pin-start":true}},"user-settings":{"pin-start":{"pinCode":"2580"}}}""")
        FirebaseAuth.getInstance().signInForStart("pin-start", "pin-start@example.com")
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        val lock = activity.findViewById<PinCodeLockScreenView>(R.id.pinCodeLockScreenView)!!
        assertTrue(lock.isShown)
        val title = { lock.children.filterIsInstance<TextView>().first().text.toString() }
        assertEquals(context.getString(R.string.pin_code_enter), title())

        "2580".forEach { lock.keyboardView.getChildAt((it - '0' + 9) % 10).performClick(); Launch.run(Duration.ofMillis(200)) }
        // The lock opens 400 ms (real time) after the right PIN.
        repeat(50) { if (activity.findViewById<View>(R.id.pinCodeLockScreenView) != null) { Launch.run(Duration.ofMillis(100)); Thread.sleep(20) } }
        assertNull(activity.findViewById<View>(R.id.pinCodeLockScreenView))
        assertTrue(activity.build().backstack.last().controller is HomeController)
        assertTrue(activity.build().backstack.last().controller.view!!.isShown)
    }
}
