/*
 * Mounts an AuthController as the root of a RouterHost activity, so its authenticator comes from
 * the app's graph, and drives a SignInViewModel with it. A provider button starts a session on the
 * host. The test then completes that session by hand with a cancel, a token or an error. finish()
 * polls until the view model stops loading, and only then do the assertions run.
 */
package app.auth.ui

import android.os.Looper
import app.auth2.AuthStatus
import app.auth2.merge
import com.bluelinelabs.conductor.RouterTransaction
import com.facebook.AccessToken
import com.facebook.login.LoginResult
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The login screen's Facebook and Google buttons, through the Authenticator and sign-in sessions of the app's graph. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    private val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
    private var signedIn = 0
    /**
     * Draining the looper after setRoot lets the attach work run before controller.authenticator
     * is read.
     */
    private val model = AuthController().let { controller ->
        host.router.setRoot(RouterTransaction.with(controller))
        shadowOf(Looper.getMainLooper()).idle()
        SignInViewModel(controller.authenticator) { signedIn++ }
    }

    private fun finish() {
        // Polls for up to 30 seconds until isLoading turns false.
        Launch.runUntil({ !model.isLoading }, Duration.ofSeconds(30))
    }

    @Test
    fun facebookCancelledSignsNobodyIn_aFacebookTokenSignsIn() {
        // The test answers this session, the one the first provider's sign-in waits on.
        val session = host.facebookAuthentication
        // The idle lets the sign-in start before the session is cancelled or answered.
        model.signInWithFirstProvider()
        shadowOf(Looper.getMainLooper()).idle()
        session.cancelSignIn()
        finish()
        assertEquals(0, signedIn)

        model.signInWithFirstProvider()
        shadowOf(Looper.getMainLooper()).idle()
        // A token with only its first three values set and the rest null.
        val token = AccessToken("fb-token-1", "app-id", "fb-user-1", null, null, null, null, null, null, null)
        session.onSignInSuccess(LoginResult(token, null, emptySet(), emptySet()))
        finish()
        assertEquals(1, signedIn)
        // A successful Facebook result must reach Firebase and leave a current user.
        assertTrue(FirebaseAuth.getInstance().currentUser != null)
    }

    @Test
    fun googleNetworkErrorShowsTheAppsError() {
        val session = host.activityComponent.googleAuthProvider
        model.signInWithSecondProvider()
        shadowOf(Looper.getMainLooper()).idle()
        // A Google NETWORK_ERROR must appear on generalError as auth_error_in_progress.
        session.onSignInError(ApiException(Status(CommonStatusCodes.NETWORK_ERROR)))
        finish()
        assertEquals(app.R.string.auth_error_in_progress, model.generalError)
        assertFalse(model.isLoading)
        assertEquals(0, signedIn)
    }

    @Test
    fun aSignedInProviderOutweighsAnIdleOneInTheMergedStatus() {
        // merge yields LoggedIn whichever of its two arguments holds it.
        assertEquals(AuthStatus.LoggedIn, merge(AuthStatus.LoggedIn, AuthStatus.Idle))
        assertEquals(AuthStatus.LoggedIn, merge(AuthStatus.Idle, AuthStatus.LoggedIn))
    }
}
