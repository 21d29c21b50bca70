/*
 * Composes one Me tab section into a Robolectric ComponentActivity. It idles the main looper so
 * composition settles, then reads the semantics tree through the Launch helpers. It checks the one
 * content description, the visible texts in order, and that invoking the tree's first click action
 * reaches the counter held in the test.
 */
package app.home

import launcher.Launch
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.home.components.BaseMeTabSectionKt
import app.home.components.MoreButtonKt
import app.home.components.TooltipComposables
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A Me tab section (BaseMeTabSection: title, label, subtitle) with the tab's settings icon as its extra and its
 * MoreButton in a Tooltip (TopRoundedShape) as its body, composed from the tab's own code; the button's click reaches onClick.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabSectionTest {

    @Test
    fun sectionShowsItsTextsAndClicks() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        activity.setContent {
            // The expected texts show a "New" label between the title and the subtitle. The
            // settings icon content is taken from MeTabScreenContent.
            BaseMeTabSectionKt.BaseMeTabSection(
                null, "Insights", "This week", true, MeTabScreenContent.INSTANCE.settingsIconContent,
                { composer: Composer, _: Int ->
                    TooltipComposables.Tooltip({ c: Composer, _: Int -> MoreButtonKt.MoreButton({ clicks++ }, c, 0) }, composer, 0)
                }, currentComposer, 0, 1,
            )
        }
        // Composition work is posted to the main looper. Idling flushes it before the tree is
        // read, otherwise the node lists could be empty.
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = Launch.nodes(activity.window.decorView)
        // Only the settings icon carries a content description, so any other described node would
        // fail this test.
        assertEquals(listOf("settings"), nodes.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() })
        assertEquals(listOf("Insights", "New", "This week", "More"), Launch.texts(activity.window.decorView))
        // The first node with an OnClick action is invoked directly. The count check that follows
        // shows that this node is the MoreButton.
        nodes.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick) }.action!!()
        assertEquals(1, clicks)
    }
}
