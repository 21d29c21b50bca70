/*
 * Renders RaisedButton inside Screen on a Robolectric ComponentActivity and checks it through the
 * Compose semantics nodes found under the window's decor view.
 */
package app.rive

import launcher.Launch
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RaisedButtonTest {
    /**
     * Sets the content, idles the main looper so composition happens, and returns the nodes
     * Launch.nodes finds under the decor view.
     */
    private fun show(content: @Composable () -> Unit): List<SemanticsNode> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The composable lambda is cast to Function2<Composer, Int, Unit> so it can be passed to
        // ScreenKt.Screen's content parameter. The cast is unchecked.
        @Suppress("UNCHECKED_CAST")
        activity.setContent { ScreenKt.Screen(0L, content as Function2<Composer, Int, Unit>, currentComposer, 0, 1) }
        shadowOf(Looper.getMainLooper()).idle()
        return Launch.nodes(activity.window.decorView)
    }

    @Test
    fun screenShowsTheButtonLabelAndAClickCallsBack() {
        var clicks = 0
        val nodes = show { RaisedButtonKt.RaisedButton("Log in", Modifier, false, { clicks++ }, currentComposer, 0, 0) }
        // The label is looked up among the texts of the first node.
        assertTrue("Log in" in Launch.texts(nodes[0]))
        // Invokes the OnClick action of the first clickable node directly, without touch events,
        // so the callback increments clicks to exactly 1.
        nodes.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }
}
