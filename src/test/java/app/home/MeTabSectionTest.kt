package app.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.components.MoreButtonKt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Me tab's settings icon and MoreButton, composed from the tab's own singletons; the button's click reaches onClick. */
@RunWith(RobolectricTestRunner::class)
class MeTabSectionTest {

    @Test
    fun settingsIconAndMoreButtonShowAndClick() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        activity.setContent {
            Column {
                MeTabScreenContent.INSTANCE.settingsIconContent.invoke(currentComposer, 0)
                MoreButtonKt.MoreButton({ clicks++ }, currentComposer, 0)
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = nodes(activity.window.decorView)
        assertEquals(listOf("settings"), nodes.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        assertEquals(listOf("More"), nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } })
        nodes.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!()
        assertEquals(1, clicks)
    }

    private fun nodes(view: View): List<SemanticsNode> = when (view) {
        is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
}
