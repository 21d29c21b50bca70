package app.auth.ui

import android.os.Looper
import android.view.ViewGroup
import android.view.View
import android.widget.FrameLayout
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshots.Snapshot
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import app.auth2.AuthEventBus
import app.auth2.AuthResult
import app.auth2.AuthStatus
import app.auth2.Authenticator
import app.auth2.PasswordResetResult
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in with email: AuthController's Compose view opens on the welcome screen; the login screen shows the app's errors, then signs in. */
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

    private fun nodes(root: RootForTest): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return all(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun texts(root: RootForTest) = nodes(root).flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { t -> t.text } }

    private fun rootOf(view: View) = (if (view is RootForTest) view else (view as ViewGroup).getChildAt(0)) as RootForTest

    @Test
    fun authControllerOpensOnTheWelcomeScreen() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val controller = AuthController().apply { authState = AuthEventBus(); authenticator = Account() }
        val view = controller.createView(activity.layoutInflater, container).also { container.addView(it) }
        idle()
        assertTrue(texts(rootOf(view)).containsAll(listOf("Sign up", "Already have an account? Log in")))
    }

    @Test
    fun logInShowsTheAppsErrorsForEmptyAndWrongInputAndSignsInWithTheRightPassword() {
        var signedIn = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LoginScreenKt.LoginScreen(Account(), { signedIn++ }, {}, currentComposer, 0) }
        idle()
        val root = rootOf(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        fun logIn(email: String, password: String) {
            val fields = nodes(root).filter { SemanticsActions.SetText in it.config }
            fields[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(email))
            fields[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(password))
            idle()
            nodes(root).last { n -> SemanticsActions.OnClick in n.config &&
                (n.config.getOrElse(SemanticsProperties.Text) { emptyList() } + n.children.flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } })
                    .any { it.text == "Log in" } }.config[SemanticsActions.OnClick].action!!.invoke()
            idle()
        }

        logIn("", "")
        assertTrue(texts(root).contains("This field is required"))
        logIn("ann@example.com", "wrong12")
        assertTrue(texts(root).contains("Incorrect password"))
        assertEquals(0, signedIn)
        logIn("ann@example.com", "secret1")
        assertEquals(1, signedIn)
    }
}
