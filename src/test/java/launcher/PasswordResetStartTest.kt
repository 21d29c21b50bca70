/*
 * Checks the messages the signed-out log-in screen's forgotten-password dialog ends on for an
 * unknown, a malformed and a registered email. The test creates an account through
 * FirebaseAuthRepository and signs out before launching, so the app opens signed out. askForReset
 * works on the topmost window because the dialog sits in its own window above the activity. It
 * dismisses each result with OK, so the next call starts from the log-in screen again.
 */
package launcher

import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.R
import app.auth3.FirebaseAuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.torrono.app.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import rx.schedulers.Schedulers

/** Signed out, from the log-in screen: "Forgot password?" asks for the email and sends the reset link through Firebase Auth. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PasswordResetStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Null until the test launches the app, so close skips Launch.close when the test fails before
     * starting it.
     */
    private var started: MainActivity? = null

    /** Closes the app and lets Compose finish its queued work, so none is left for the next test. */
    @After
    fun close() {
        started?.let { Launch.close(it) }
    }

    /** The window on top: the dialog when one is open. */
    private fun top(): View = WindowManagerGlobal.getInstance().windowViews.last()

    private fun askForReset(email: String): List<String> {
        Launch.tap(top(), context.getString(R.string.forgot_password_button))
        Launch.nodes(top()).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString(email))
        Launch.run(Duration.ofMillis(300))
        Launch.tap(top(), context.getString(R.string.dialog_ok))
        // The result text replaces the sending text once the reset request answers, and 30 s
        // bounds that wait.
        Launch.runUntil({ context.getString(R.string.forgot_password_sending) !in Launch.texts(top()) }, Duration.ofSeconds(30))
        return Launch.texts(top()).also { Launch.tap(top(), context.getString(R.string.dialog_ok)) }
    }

    @Test
    fun aKnownEmailGetsTheResetLink_anUnknownOneTheAppsError() {
        val accounts = FirebaseAuthRepository(FirebaseAuth.getInstance())
        // toBlocking waits for the account to exist before signing out and launching, so the third
        // email is a registered one.
        accounts.createUserWithEmail("reset@example.com", "secret1").subscribeOn(Schedulers.io()).toBlocking().value()
        accounts.signOut().await()
        started = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
        Launch.tap(top(), "Already have an account? Log in")

        assertTrue(askForReset("nobody@example.com").contains(context.getString(R.string.forgot_password_user_not_found)))
        assertTrue(askForReset("not-an-email").contains(context.getString(R.string.forgot_password_email_invalid)))
        assertTrue(askForReset("reset@example.com").contains(context.getString(R.string.forgot_password_email_sent)))
    }
}
