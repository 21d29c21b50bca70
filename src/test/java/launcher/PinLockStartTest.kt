/*
 * Exercises the PIN lock at launch, for a user whose PIN is already in the database, and in the
 * account settings, where a premium user sets or replaces it. Each test loads data into
 * FirebaseDatabase, signs in and launches through the app's own launch intent. The keypad is then
 * pressed child by child, and the test waits on the pad's title text, which names the step the pad
 * expects next. openThePinSettings walks from the Me tab to ChangePinCodeController and returns
 * its pad, which enter and type then drive.
 */
package launcher

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import app.R
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home2.HomeController
import app.injection.ChangePinCodeController
import com.torrono.app.settings.account.view.AccountSettingsController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import com.torrono.pincode.PinCodeLockScreenView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The PIN lock from the start: a user with a PIN set sees the lock screen first, and the right PIN opens the app; a
 * premium user sets the PIN in the account settings, and changes it there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PinLockStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Set by each test's launch; close reads it without a check, so every test must assign it.
     */
    private lateinit var activity: MainActivity

    /** Closes the app and lets Compose finish its queued work, so none is left for the next test. */
    @After
    fun close() {
        Launch.close(activity)
    }

    @Test
    fun aUserWithAPinIsLockedAtLaunch_theRightPinOpensTheApp() {
        // The roles entry marks pin-start as premium and user-settings holds its PIN, so the app
        // opens on the lock.
        FirebaseDatabase.getInstance().loadJson("""{"roles":{"premium":{"pin-start":true}},"user-settings":{"pin-start":{"pinCode":"2580"}}}""")
        FirebaseAuth.getInstance().signInForStart("pin-start", "pin-start@example.com")
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        val lock = lockScreen()
        assertTrue(lock.isShown)
        val title = { lock.children.filterIsInstance<TextView>().first().text.toString() }
        assertEquals(context.getString(R.string.pin_code_enter), title())

        "2580".forEach { lock.keyboardView.getChildAt((it - '0' + 9) % 10).performClick(); Launch.run(Duration.ofMillis(200)) }
        // The lock opens 400 ms (real time) after the right PIN.
        Launch.runUntil({ activity.findViewById<View>(R.id.pinCodeLockScreenView) == null }, Duration.ofSeconds(10))
        assertNull(activity.findViewById<View>(R.id.pinCodeLockScreenView))
        assertTrue(activity.build().backstack.last().controller is HomeController)
        // Home must be both on top of the backstack and shown, not merely pushed beneath the lock.
        assertTrue(activity.build().backstack.last().controller.view!!.isShown)
    }


    private fun top() = activity.build().backstack.last().controller

    /**
     * The pad's first TextView child is its title, whose text names the step, for example
     * pin_code_new, pin_code_repeat or pin_code_mismatch.
     */
    private fun title(pad: PinCodeLockScreenView) = pad.children.filterIsInstance<TextView>().first().text.toString()

    /** The start's lock screen, once it asks for the PIN. */
    private fun lockScreen(): PinCodeLockScreenView {
        // findViewById gives null before the lock is attached, so ?.let keeps the condition false
        // until then; after that the title must read pin_code_enter.
        Launch.runUntil({ activity.findViewById<PinCodeLockScreenView>(R.id.pinCodeLockScreenView)?.let { title(it) } == context.getString(R.string.pin_code_enter) }, Duration.ofSeconds(30))
        return activity.findViewById(R.id.pinCodeLockScreenView)!!
    }

    /**
     * Clicks keypad child (d + 9) % 10 for each digit d, so '1' is child 0, '8' is child 7 and '0'
     * is child 9, with 200 ms between presses.
     */
    private fun type(pad: PinCodeLockScreenView, pin: String) =
        pin.forEach { pad.keyboardView.getChildAt((it - '0' + 9) % 10).performClick(); Launch.run(Duration.ofMillis(200)) }

    /** Each step follows the entry after short pauses of real time (Rx's clock); the keypad takes the next entry once its dots clear. */
    private fun enter(pad: PinCodeLockScreenView, pin: String, next: Int) {
        type(pad, pin)
        Launch.runUntil({ title(pad) == context.getString(next) }, Duration.ofSeconds(10))
        assertEquals(context.getString(next), title(pad))
        Launch.runUntil({ pad.pinCodeView.numberOfActiveDots == 0 }, Duration.ofSeconds(10))
    }

    /** Opens the PIN code row of the account settings from the Me tab's settings button. */
    private fun openThePinSettings(): PinCodeLockScreenView {
        val root = activity.window.decorView
        // The Me tab's settings button: its one icon button without a text.
        val button = { Launch.nodes(root).firstOrNull { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                Launch.texts(node).isEmpty()
        } }
        Launch.runUntil({ button() != null }, Duration.ofSeconds(30))
        // Invokes the button's OnClick semantics action directly instead of a touch.
        button()!!.config[SemanticsActions.OnClick].action!!.invoke()
        Launch.run(Duration.ofSeconds(2))
        Launch.tap(root, "Account")
        Launch.runUntil({ top() is AccountSettingsController }, Duration.ofSeconds(30))
        assertTrue(top() is AccountSettingsController)
        Launch.tap(root, context.getString(R.string.account_settings_pin_code))
        Launch.runUntil({ top() is ChangePinCodeController }, Duration.ofSeconds(30))
        assertTrue(top() is ChangePinCodeController)
        return top().view!!.findViewById(R.id.pinCodeLockScreenView)
    }

    @Test
    fun aPremiumUserSetsThePinInTheAccountSettings_aMismatchedRepeatStartsOver() {
        // Premium with no PIN stored, so the pad opens by asking for a new PIN.
        FirebaseDatabase.getInstance().loadJson("""{"roles":{"premium":{"pin-set":true}}}""")
        FirebaseAuth.getInstance().signInForStart("pin-set", "pin-set@example.com")
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        val pad = openThePinSettings()

        assertEquals(context.getString(R.string.pin_code_new), title(pad))
        enter(pad, "1357", R.string.pin_code_repeat)
        // A repeat of 1358 against 1357 shows the mismatch title, after which the pad goes back to
        // asking for a new PIN.
        enter(pad, "1358", R.string.pin_code_mismatch)
        Launch.runUntil({ title(pad) == context.getString(R.string.pin_code_new) }, Duration.ofSeconds(10))
        enter(pad, "1357", R.string.pin_code_repeat)
        // The matching repeat is typed without enter, because the screen closes back to the
        // account settings instead of showing a next title.
        type(pad, "1357")
        Launch.runUntil({ top() is AccountSettingsController }, Duration.ofSeconds(10))
        assertTrue(top() is AccountSettingsController)
        assertEquals("1357", Launch.read("/user-settings/pin-set/pinCode"))
    }

    @Test
    fun aUserChangesTheirPin_theNextLaunchRefusesTheOldOneAndOpensWithTheNew() {
        FirebaseDatabase.getInstance().loadJson("""{"roles":{"premium":{"pin-change":true}}}""")
        FirebaseAuth.getInstance().signInForStart("pin-change", "pin-change@example.com")
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        // The PIN set before, on another device, reaches the open app: the PIN screen offers to delete it.
        FirebaseDatabase.getInstance().getReference("user-settings/pin-change/pinCode").setValue("2580")
        val pad = openThePinSettings()
        // Waits for the toolbar's menu_pin_code item, which appears once the PIN written above
        // reaches the open screen.
        Launch.runUntil({ top().view!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_pin_code) != null }, Duration.ofSeconds(10))
        assertNotNull(top().view!!.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_pin_code))

        // With a PIN already stored, the first entry here is still a new PIN, and the pad asks for
        // its repeat.
        enter(pad, "1357", R.string.pin_code_repeat)
        type(pad, "1357")
        Launch.runUntil({ top() is AccountSettingsController }, Duration.ofSeconds(10))
        assertEquals("1357", Launch.read("/user-settings/pin-change/pinCode"))

        Launch.close(activity)
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        val lock = lockScreen()
        // The old PIN now brings the wrong title, and the pad then asks again with pin_code_enter.
        enter(lock, "2580", R.string.pin_code_wrong)
        Launch.runUntil({ title(lock) == context.getString(R.string.pin_code_enter) }, Duration.ofSeconds(10))
        type(lock, "1357")
        Launch.runUntil({ activity.findViewById<View>(R.id.pinCodeLockScreenView) == null }, Duration.ofSeconds(10))
        assertNull(activity.findViewById<View>(R.id.pinCodeLockScreenView))
        assertTrue(top() is HomeController)
    }
}
