package app.injection

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import app.R
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.pincode.PinCodeLockScreenView
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The PIN lock screen through the app's graph: a premium user's stored PIN closes it, another shows the app's error. */
@RunWith(RobolectricTestRunner::class)
class ValidatePinCodeControllerTest {

    class Home : Controller() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedViewState: Bundle?): View = FrameLayout(container.context)
    }

    private fun waitUntil(done: () -> Boolean) {
        Launch.runUntil({ done() }, Duration.ofSeconds(30))
    }

    @Test
    fun theStoredPinClosesTheLock_anotherShowsTheError() {
        FirebaseDatabase.getInstance().loadJson("""{"roles":{"premium":{"pin-user":true}},"user-settings":{"pin-user":{"pinCode":"1357"}}}""")
        FirebaseAuth.getInstance().signInForStart("pin-user", "pin@example.com")
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        host.router.setRoot(RouterTransaction.with(Home()))
        val lock = ValidatePinCodeController.create()
        host.router.pushController(RouterTransaction.with(lock))
        shadowOf(Looper.getMainLooper()).idle()

        val screen = lock.view!!.findViewById<PinCodeLockScreenView>(R.id.pinCodeLockScreenView)
        val title = { screen.children.filterIsInstance<TextView>().first().text.toString() }
        val type = { pin: String -> pin.forEach { screen.keyboardView.getChildAt((it - '0' + 9) % 10).performClick(); shadowOf(Looper.getMainLooper()).idle() } }

        type("2468")
        waitUntil { title() == host.getString(R.string.pin_code_wrong) }
        assertEquals(host.getString(R.string.pin_code_wrong), title())
        waitUntil { title() == host.getString(R.string.pin_code_enter) }
        assertEquals(2, host.router.backstackSize)

        type("1357")
        waitUntil { host.router.backstackSize == 1 }
        assertEquals(1, host.router.backstackSize)
    }
}
