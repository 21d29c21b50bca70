package paywall2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.paywall.PaywallSource
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The paywall's host screen (deep link get-premium), hosted by a router over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    /**
     * The main looper is run task by task and its clock moved on in small steps (the product query retries after
     * delays), never idled whole: while the paywall loads it shows a progress animation that never ends, and idle()
     * would run its frames for ever.
     */
    private fun runLooper(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            if (until()) return
            if (looper.isIdle) { Thread.sleep(5); looper.idleFor(java.time.Duration.ofMillis(50)) } else looper.runOneTask()
        }
    }

    @Test
    fun withoutProductsFromTheStoreThePaywallStaysLoading_andItsCloseLeaves() {
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English"}}}""")
        FirebaseAuth.getInstance().signInForStart("paywall-user", "ann@example.com")
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = Analytics.newTransaction(PaywallSource.MOOD_STATISTICS)
        host.router.setRoot(RouterTransaction.with(controller))

        // The store stand-in offers none of the configured products, so the configuration fails and only the close shows.
        runLooper { root(controller.view!!)?.let { clickable(it).isNotEmpty() } == true }
        clickable(root(controller.view!!)!!).single().config[SemanticsActions.OnClick].action!!.invoke()
        runLooper { host.router.backstack.none { it.controller === controller } }
        assertTrue(host.router.backstack.none { it.controller === controller })
    }

    private fun root(view: View): SemanticsNode? = when (view) {
        is ViewRootForTest -> view.semanticsOwner.unmergedRootSemanticsNode
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun clickable(node: SemanticsNode) = nodes(node).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
}
