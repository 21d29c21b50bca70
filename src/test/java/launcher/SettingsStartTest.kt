package launcher

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.settings.SettingsController
import com.google.firebase.auth.FirebaseAuth
import com.torrono.app.main.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.Duration

/** Settings from the app's start: the Me tab's settings button opens the settings list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsStartTest {

    private var activity: MainActivity? = null

    @After
    fun close() {
        // Closes the screens, as leaving the app does, so that their work stops before the next test.
        activity?.let { Launch.close(it) }
    }

    private fun top() = activity!!.build().backstack.last().controller

    @Test
    fun theMeTabsSettingsButtonOpensTheSettingsList() {
        FirebaseAuth.getInstance().signInForStart("settler", "settler@example.com")
        val context = RuntimeEnvironment.getApplication()
        activity = Launch.start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!) as MainActivity

        // The settings button of the Me tab (Compose): the one icon button, a button with no text.
        val button = Launch.nodes(activity!!.window.decorView).first { node ->
            SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                Launch.texts(node).isEmpty()
        }
        button.config[SemanticsActions.OnClick].action!!.invoke()
        Launch.run(Duration.ofSeconds(2))
        assertTrue(top() is SettingsController)

        assertTrue(Launch.texts(activity!!.window.decorView).containsAll(listOf("Account", "Sign out", "Privacy", "Notifications", "About")))
    }
}
