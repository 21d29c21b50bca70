package paywall2

import launcher.Launch
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.bluelinelabs.conductor.RouterTransaction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The trial timeline paywall, hosted by a router as the app hosts its controllers, over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class TrialTimelineControllerTest {

    @Test
    fun screenShowsTheBubbleAndTheButtonLeaves() {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = TrialTimelineController()
        host.router.setRoot(RouterTransaction.with(controller))
        shadowOf(Looper.getMainLooper()).idle()

        // The timeline rows come in one second apart (coroutine delays on real time), after the bubble and the button.
        val root = controller.view!!
        assertEquals(listOf("Try everything free for 7 days. Cancel any time before the trial ends.", "Start my free trial"), Launch.texts(root))
        Launch.nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.router.backstack.none { it.controller === controller })
    }
}
