package app.helpcenter

import launcher.Launch
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The help center sheet pushed as the goals tab's help button pushes it, over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterControllerTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun goalsHelpOpensOnTheGoalsPage() {
        FirebaseAuth.getInstance().signInForStart("u1", "u1@example.com")
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val home = RouterTransaction.with(Controller0())
        host.router.setRoot(home)
        host.router.pushController(HelpCenterController.FACTORY.buildRouter(HelpCenterController.FACTORY.goals()))
        idle()

        val help = host.router.backstack.last().controller as HelpCenterController
        assertTrue(Launch.texts(help.view!!).contains(host.getString(R.string.goalsPageTitle)))

    }

    @Test
    fun backStepsToTheRootPageThenPopsTheSheet() {
        FirebaseAuth.getInstance().signInForStart("u1", "u1@example.com")
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        host.router.setRoot(RouterTransaction.with(Controller0()))
        host.router.pushController(HelpCenterController.FACTORY.buildRouter(HelpCenterController.FACTORY.goals()))
        idle()
        // Back as MainActivity.onBackPressed hands it to its router: the sheet takes it first.
        assertTrue(host.router.handleBack())
        idle()
        assertEquals(listOf(Controller0::class, HelpCenterController::class), host.router.backstack.map { it.controller::class })
        assertTrue(host.router.handleBack())
        idle()
        assertEquals(listOf(Controller0::class), host.router.backstack.map { it.controller::class })
    }
}

/** A plain screen under the sheet, standing for the home screen (whose resources tab does not inflate yet). */
class Controller0 : com.bluelinelabs.conductor.Controller() {
    override fun onCreateView(inflater: android.view.LayoutInflater, container: ViewGroup, savedViewState: android.os.Bundle?): View =
        android.widget.FrameLayout(container.context)
}
