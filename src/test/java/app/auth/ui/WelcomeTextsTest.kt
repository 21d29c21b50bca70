package app.auth.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The welcome screen's texts (title, subtitle, log-in line), composed from the screen's own slots. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTextsTest {

    @Test
    fun welcomeTextsShow() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val slots = WelcomeScreenSingletons.INSTANCE
        activity.setContent {
            Column {
                slots.welcomeTitle.invoke(currentComposer, 0)
                slots.welcomeSubtitle.invoke(currentComposer, 0)
                slots.welcomeStyledText.invoke(currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf("Welcome to Torrono", "Set goals, plan your days and reflect on them.", "Already have an account? Log in"),
            texts(activity.window.decorView),
        )
    }

    private fun texts(view: View): List<String> = when (view) {
        is ViewRootForTest -> collect(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun collect(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { collect(it) }
}
