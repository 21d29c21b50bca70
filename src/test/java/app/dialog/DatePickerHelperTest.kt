/*
 * Tests DatePickerHelper.pickDate, a suspending call that shows a date picker dialog from a
 * controller's activity. pick starts it without dispatching, so the dialog is already on screen
 * when pick returns. What is left is a Deferred that the test completes by clicking a dialog
 * button. A controller never attached to a router ends its Deferred cancelled instead.
 */
package app.dialog

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.RouterTransaction
import com.torrono.app.common.presentation.view.BaseActivity
import com.torrono.app.common.presentation.view.BaseController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pickers.LocalDatePickerDialog

/** The journal's date picker: the date confirmed in the dialog, or a cancel without an activity. */
@RunWith(RobolectricTestRunner::class)
class DatePickerHelperTest {

    class Host : BaseActivity()

    class Screen : BaseController() {
        /**
         * The screen only needs a view so the router can attach it; an empty FrameLayout is
         * enough.
         */
        override fun createView(inflater: LayoutInflater, container: ViewGroup): View = FrameLayout(container.context)
    }

    /**
     * Unconfined with UNDISPATCHED runs the coroutine on the calling thread up to its first
     * suspension. That way the dialog exists before the caller looks it up.
     */
    private fun pick(controller: BaseController) =
        CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { DatePickerHelper(controller).pickDate() }

    @Test
    fun confirmingTheDialogGivesTheShownDate() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        val screen = Screen()
        // Setting the screen as root of a router attached to the activity gives the controller an
        // activity. Idling lets the attach finish.
        Conductor.attachRouter(activity, container, null).setRoot(RouterTransaction.with(screen))
        shadowOf(Looper.getMainLooper()).idle()

        val picked = pick(screen)
        (ShadowDialog.getLatestDialog() as LocalDatePickerDialog).getButton(-1).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog opens on today, and confirming it unchanged yields today's date. getCompleted
        // throws if the Deferred has not finished.
        assertEquals(LocalDate.now(), picked.getCompleted())
    }

    @Test
    fun withoutAnActivityThePickIsCancelled() {
        // This screen has no router and so no activity. No dialog is shown and the pick ends
        // cancelled at once.
        assertTrue(pick(Screen()).isCancelled)
    }
}
