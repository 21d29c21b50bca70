package launcher

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import app.R
import app.auth3.FirebaseAuthRepository
import app.home2.HomeController
import app.onboarding.OnboardingController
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

/**
 * Signed out, from the start: the welcome screen leads to log-in and to sign-up with email and password; a new
 * account goes on to the onboarding.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AuthStartTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private lateinit var activity: MainActivity

    private fun start() {
        FirebaseAuth.getInstance().q() // signs out
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity
    }

    /** Closes the app, so its screens' work does not go on into the next test. */
    @After
    fun close() {
        Launch.close(activity)
    }

    /** Taps what shows the text, and lets the screen answer. */
    private fun tap(text: String) {
        Launch.tap(activity.window.decorView, text)
        Launch.run(Duration.ofSeconds(1))
    }

    /** Types into the email and password fields, in their order on screen. */
    private fun type(vararg texts: String) {
        val fields = Launch.nodes(activity.window.decorView).filter { SemanticsActions.SetText in it.config }
        texts.forEachIndexed { i, text -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        Launch.run(Duration.ofMillis(300))
    }

    private fun texts() = Launch.texts(activity.window.decorView)

    /** How far down the screen the text shows. */
    private fun top(text: String) = Launch.nodes(activity.window.decorView).last { text in Launch.texts(it) }.boundsInRoot.top

    private fun screen() = activity.build().backstack.last().controller

    @Test
    fun logIn_aTooShortOrWrongPasswordShowsItsError_theRightOneOpensHome() {
        val accounts = FirebaseAuthRepository(FirebaseAuth.getInstance())
        accounts.createUserWithEmail("lena@example.com", "secret1").subscribeOn(Schedulers.io()).toBlocking().value()
        accounts.signOut().await()
        start()
        tap("Already have an account? Log in")
        assertTrue(texts().containsAll(listOf("Email", "Password", "Log in", "Forgot password?")))

        type("lena@example.com", "abc")
        tap("Log in")
        // A too short password's error shows under its field, above the buttons, not in a snackbar at the bottom.
        val tooShort = context.getString(R.string.signup_error_weak_password)
        Launch.runUntil({ texts().contains(tooShort) }, Duration.ofSeconds(30))
        assertTrue(top(tooShort) < top("Forgot password?"))

        type("lena@example.com", "wrong12")
        tap("Log in")
        Launch.runUntil({ texts().contains(context.getString(R.string.password_incorrect)) }, Duration.ofSeconds(30))
        assertTrue(texts().contains(context.getString(R.string.password_incorrect)))

        type("lena@example.com", "secret1")
        tap("Log in")
        Launch.runUntil({ screen() is HomeController }, Duration.ofSeconds(30))
        assertTrue(screen() is HomeController)
    }

    @Test
    fun signUp_aNewAccountGoesOnToTheOnboarding() {
        start()
        tap("Sign up")
        type("nina@example.com", "secret1")
        tap("Create account")
        // The account is set up behind a loading screen that stays six seconds; the app intro then opens.
        Launch.runUntil({ screen() is OnboardingController && texts().contains(context.getString(R.string.onboarding_splash_title)) }, Duration.ofSeconds(30))
        assertTrue(screen() is OnboardingController)
        assertTrue(texts().contains(context.getString(R.string.onboarding_splash_title)))
    }
}
