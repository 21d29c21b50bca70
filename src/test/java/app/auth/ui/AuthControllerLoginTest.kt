package app.auth.ui

import android.os.Looper
import app.R
import app.auth2.AuthRepositoryImpl
import app.auth3.FirebaseAuthRepository
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.schedulers.Schedulers
import testhost.RouterHost

/** Log in with email through the Authenticator that the app's graph gives AuthController, over the Firebase Auth stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthControllerLoginTest {

    /** Runs the main looper (view model scope, auth-state listeners) until the sign-in call is over. */
    private fun finish(model: SignInViewModel) {
        Launch.runUntil({ !model.isLoading }, Duration.ofSeconds(30))
    }

    @Test
    fun wrongPasswordShowsTheAppsError_theRightOneSignsIn() {
        val repository = FirebaseAuthRepository(FirebaseAuth.getInstance())
        repository.createUserWithEmail("dora@example.com", "secret1").subscribeOn(Schedulers.io()).toBlocking().value()
        repository.signOut().await()

        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = AuthController()
        host.router.setRoot(RouterTransaction.with(controller))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.authenticator is AuthRepositoryImpl)

        var signedIn = 0
        val model = SignInViewModel(controller.authenticator) { signedIn++ }
        model.signIn("dora@example.com", "wrong12")
        finish(model)
        assertEquals(R.string.password_incorrect, model.generalError)
        assertEquals(0, signedIn)

        model.signIn("dora@example.com", "secret1")
        finish(model)
        assertEquals(1, signedIn)
        assertTrue(FirebaseAuth.getInstance().currentUser != null)
    }
}
