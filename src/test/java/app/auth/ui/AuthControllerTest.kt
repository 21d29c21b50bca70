package app.auth.ui

import launcher.Launch
import android.os.Looper
import android.widget.FrameLayout
import androidx.compose.runtime.snapshots.Snapshot
import java.time.Duration
import androidx.activity.ComponentActivity
import app.auth2.AuthEventBus
import app.auth2.AuthResult
import app.auth2.AuthStatus
import app.auth2.Authenticator
import app.auth2.PasswordResetResult
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AuthController's own Compose view (AuthScreen's nav host) opens on the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class AuthControllerTest {

    /** One email account; only the email sign-in is called by the login screen. */
    private class Account : Authenticator {
        override val status = flowOf<AuthStatus>(AuthStatus.Idle)
        override suspend fun signInWithEmail(email: String, password: String) =
            if (email != "ann@example.com") Authenticator.SignInError.UserNotFound
            else if (password != "secret1") Authenticator.SignInError.PasswordInvalid else null
        override suspend fun signUpWithEmail(email: String, password: String): Authenticator.SignUpError? = throw UnsupportedOperationException()
        override suspend fun sendPasswordResetEmail(email: String): PasswordResetResult = throw UnsupportedOperationException()
        override suspend fun deleteAccount(): AuthResult = throw UnsupportedOperationException()
        override suspend fun refreshToken(): AuthResult = throw UnsupportedOperationException()
        override suspend fun reloadUser(): AuthResult = throw UnsupportedOperationException()
        override suspend fun signOut(): AuthResult = throw UnsupportedOperationException()
    }

    /** Hands state written outside composition to the recomposer (its global observer may belong to an earlier test's looper). */
    private fun idle() = repeat(10) { Snapshot.sendApplyNotifications(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    @Test
    fun authControllerOpensOnTheWelcomeScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val controller = AuthController().apply { authState = AuthEventBus(); authenticator = Account() }
        val view = controller.createView(activity.layoutInflater, container).also { container.addView(it) }
        idle()
        assertTrue(Launch.texts(view).containsAll(listOf("Sign up", "Already have an account? Log in")))
    }
}
