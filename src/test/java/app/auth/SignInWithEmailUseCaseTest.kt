/*
 * Builds SignInWithEmailUseCase from a FirebaseAuthRepository and a SignInCompletion that
 * refreshes remote config and checks consent. Each test first creates an account and signs out, so
 * sign-in starts with nobody signed in. It then subscribes a TestObserver and pumps the main
 * looper until the result terminates. One test checks the user and the new-user flag of a correct
 * login, and the other checks that a wrong password and an unknown user map to the app's
 * exceptions.
 */
package app.auth

import android.os.Looper
import app.auth2.SessionKt
import app.auth3.FirebaseAuthRepository
import app.auth4.AuthResult
import app.auth4.RemoteConfigRefresher
import app.auth4.SignInCompletion
import app.common.BuildType
import app.option.ConsentUseCase
import app.option.FirebaseConsentRepository
import app.remoteconfig.RemoteConfigManager
import callback.ResultCallback
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrono.app.auth.domain.InvalidPasswordException
import com.torrono.app.auth.domain.InvalidUserException
import com.torrono.app.auth.domain.UserAlreadyExistsException
import io.reactivex.observers.TestObserver
import java.util.concurrent.TimeUnit
import rx.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in with email: the sign-in use case over the Firebase Auth stand-in, then consent and remote config. */
@RunWith(RobolectricTestRunner::class)
class SignInWithEmailUseCaseTest {

    /**
     * Discards remote-config results; no assertion reads them.
     */
    private val logger = object : ResultCallback {
        override fun onSuccess(result: String) {}
        override fun onError(throwable: Throwable) {}
    }
    private val auth = FirebaseAuth.getInstance()
    private val repository = FirebaseAuthRepository(auth)
    private val useCase = SignInWithEmailUseCase(repository, SignInCompletion(
        RemoteConfigRefresher(RemoteConfigManager(BuildType.RELEASE, FirebaseRemoteConfig.getInstance(), logger)),
        ConsentUseCase(SessionKt.observeSession(), FirebaseConsentRepository(FirebaseDatabase.getInstance()))))

    /** Runs the main looper (auth-state listeners) until the single finishes. */
    private fun <T> TestObserver<T>.finish(): TestObserver<T> {
        // Runs up to 200 rounds, each a 20 ms wait followed by a looper drain, so about 4 seconds
        // in total. On timeout it returns the observer unfinished and the next assert reports the
        // failure.
        repeat(200) { if (await(20, TimeUnit.MILLISECONDS)) return this; shadowOf(Looper.getMainLooper()).idle() }
        return this
    }

    private fun signUpAndOut(email: String) {
        // Account creation runs on an io thread while the test thread blocks for its result.
        repository.createUserWithEmail(email, "secret1").subscribeOn(Schedulers.io()).toBlocking().value()
        // Signing out keeps the account but clears the current user, so the later sign-in starts
        // unauthenticated.
        repository.signOut().await()
    }

    @Test
    fun logInWithTheRightPassword_signsIn_afterConsentAndRemoteConfig() {
        signUpAndOut("ann@example.com")

        val result = useCase.signInWithEmail("ann@example.com", "secret1").test().finish()

        result.assertComplete()
        val user = (result.values().single() as AuthResult).user
        assertEquals("ann@example.com", user.userEmail)
        // isNewUser must be false because the account existed before this sign-in.
        assertFalse((result.values().single() as AuthResult).isNewUser)
        // The returned user id must match Firebase's current user, which proves the sign-in really
        // changed the auth state.
        assertEquals(user.userId, auth.currentUser!!.uid)
    }

    @Test
    fun wrongPasswordOrUnknownUser_failWithTheAppsErrors_andNobodyIsSignedIn() {
        signUpAndOut("bob@example.com")

        // The two failures must surface as the app's InvalidPasswordException and
        // InvalidUserException, not as Firebase's own errors.
        useCase.signInWithEmail("bob@example.com", "wrong!!").test().finish().assertError(InvalidPasswordException::class.java)
        useCase.signInWithEmail("nobody@example.com", "secret1").test().finish().assertError(InvalidUserException::class.java)
        // Neither failed attempt may leave a user signed in.
        assertEquals(null, auth.currentUser)
        // Signing up again with a taken email is refused too.
        repository.createUserWithEmail("bob@example.com", "secret1").subscribeOn(Schedulers.io()).toObservable().test().awaitTerminalEvent().assertError(UserAlreadyExistsException::class.java)
    }
}
