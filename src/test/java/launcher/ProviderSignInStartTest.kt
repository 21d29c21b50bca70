package launcher

import android.app.Activity
import android.content.Intent
import app.onboarding.OnboardingController
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/**
 * Signed out, from the log-in screen: sign-in with Google through the served Google Sign-In library. Its account screen
 * (Play services' sign-in hub, a device service that is not here) is played by the test: it answers the app's sign-in
 * intent with the account the user picks, as that screen does; the Firebase Auth stand-in signs in with its ID token.
 * Facebook likewise through the served Facebook SDK: its login screen (FacebookActivity, which needs Facebook's servers)
 * is played by the test, answering with the access token as that screen hands it back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProviderSignInStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private var started: MainActivity? = null

    /** Closes the app and lets Compose finish its queued work, so none is left for the next test. */
    @After
    fun close() {
        started?.let { Launch.close(it) }
    }

    /** Signed out, from the start: the login screen's button for the provider; returns the provider's screen that it starts. */
    private fun signInWith(provider: String): Pair<MainActivity, ShadowActivity.IntentForResult> {
        FirebaseAuth.getInstance().q() // signs out
        val activity = (Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity)
            .also { started = it }
        Launch.tap(activity.window.decorView, "Already have an account? Log in")
        Launch.tap(activity.window.decorView, provider)
        return activity to shadowOf(activity).nextStartedActivityForResult
    }

    @Test
    fun google_aNewAccountGivesItsConsentAndGoesOnToTheOnboarding() {
        val (activity, request) = signInWith("Google")
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", request.intent.component?.className)
        val account = GoogleSignInAccount.zab("""{"id": "g-gina", "tokenId": "google-id-token-gina", "email": "gina@example.com",
            "displayName": "Gina", "expirationTime": "4102444800", "obfuscatedIdentifier": "g-gina", "grantedScopes": ["email", "profile", "openid"]}""")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))

        Launch.runUntil({ activity.build().backstack.last().controller is OnboardingController }, Duration.ofSeconds(30))
        assertTrue(activity.build().backstack.last().controller is OnboardingController)
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(true, Launch.read("/user-consent/$uid/terms/hasConsent"))
    }

    @Test
    fun facebook_theLoginScreensAccessTokenSignsInThroughFirebase() {
        val (activity, request) = signInWith("Facebook")
        assertEquals("com.facebook.FacebookActivity", request.intent.component?.className)
        val loginRequest = request.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<LoginClient.Request>("request")!!
        assertTrue(loginRequest.permissions.containsAll(setOf("email", "public_profile")))
        val token = AccessToken("facebook-token-fiona", FacebookSdk.getApplicationId(), "fb-fiona", loginRequest.permissions, null, null, null, null, null, null)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(loginRequest, token)))

        Launch.runUntil({ activity.build().backstack.last().controller is OnboardingController }, Duration.ofSeconds(30))
        assertTrue(activity.build().backstack.last().controller is OnboardingController)
        assertEquals(token, AccessToken.getCurrentAccessToken())
    }
}
