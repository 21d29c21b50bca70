package app.auth.ui

import launcher.Launch
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The auth flow's welcome screen: its texts, and its two buttons leading to sign-up and log-in. */
@RunWith(RobolectricTestRunner::class)
class WelcomeScreenTest {

    @Test
    fun welcomeShowsTextsAndButtonsLeadToSignUpAndLogIn() {
        val clicked = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Content(onSignupClick = { clicked += "signup" }, onLoginClick = { clicked += "login" }) }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = Launch.nodes(activity.window.decorView)
        val texts = Launch.texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Welcome to Torrono", "Sign up", "Already have an account? Log in")))
        nodes.filter { SemanticsActions.OnClick in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("signup", "login"), clicked)
    }
}
