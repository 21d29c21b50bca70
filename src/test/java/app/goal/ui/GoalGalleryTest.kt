/*
 * Renders the GoalGallery composable in a ComponentActivity over a GalleryViewModel fed one free
 * HEALTH template and no focus areas. After idling the looper, it reads the texts and semantics
 * nodes under the decor view through Launch. It then clicks every node that has an OnClick action.
 * The three callbacks write into one list, so that list shows which ones fired.
 */
package app.goal.ui

import launcher.Launch
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.semantics.SemanticsActions
import app.auth2.AuthOutcome
import app.focus.FocusState
import app.goal.gallery.GalleryItem
import app.goal.gallery.GalleryStreamBuilder
import app.goal.gallery.GalleryViewModel
import app.ixtavio.wheel.GoalKind
import app.ixtavio.wheel.LifeWheelCatalog
import com.torrono.app.goal.template.domain.model.IxdaLor
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The goal gallery screen over its view model: templates under their area, a tap hands on the template, the bar buttons call back. */
@RunWith(RobolectricTestRunner::class)
class GoalGalleryTest {

    @Test
    fun showsTemplatesByAreaAndHandsOnTheTappedOne() {
        val templates = listOf(IxdaLor("run", "Run a 5k", "", "en", null, emptyList<Any>(), false, listOf(GoalKind.HEALTH), emptyList<Any>(), false))
        val viewModel = GalleryViewModel(GalleryStreamBuilder(Observable.just(AuthOutcome.Signed),
            Observable.just(templates), Observable.just(FocusState(emptyList()))))
        val tapped = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The tap callback records the template id, and the two bar callbacks record "flow"
            // and "own".
            GoalGallery(viewModel.items, { tapped += it.id }, { tapped += "flow" }, { tapped += "own" }, rememberLazyListState())
        }
        shadowOf(Looper.getMainLooper()).idle()
        val nodes = Launch.nodes(activity.window.decorView)
        val texts = Launch.texts(activity.window.decorView)

        // The area title is looked up through LifeWheelCatalog by the kind's key, so the check
        // follows the string resources rather than a literal.
        assertTrue(texts.containsAll(listOf("Goal gallery", activity.getString(LifeWheelCatalog.getCategoryTitles()[GoalKind.HEALTH.key]!!), "Run a 5k")))
        // Clicks every clickable node found. Sorting before comparing means each callback must
        // fire exactly once, whatever order the nodes come in.
        nodes.filter { SemanticsActions.OnClick in it.config }.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(listOf("flow", "own", "run"), tapped.sorted())
    }
}
