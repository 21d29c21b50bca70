/*
 * Starts MainActivity from the app's launch intent on a device without Play services and checks
 * the exit dialog its start shows. It then checks that the dialog's positive button finishes the
 * activity.
 */
package app.dialogs

import android.os.Looper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.torrono.app.main.MainActivity
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The exit dialog (createConfirmDialog) that MainActivity's start shows on a device without Play services: its OK closes the app. */
@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {

    @Test
    fun withoutPlayServicesTheStartShowsTheExitDialog_itsOkClosesTheApp() {
        val context = RuntimeEnvironment.getApplication()
        // Launch.start installs Play services as a device has them; this device has none.
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
        // Idling runs the start-up work queued on the main looper, which shows the dialog.
        // getLatestDialog then returns it.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(dialog.isShowing)
        // The dialog's visible texts must be exactly the title, the message and the OK label, in
        // that order.
        assertEquals(listOf(context.getString(com.torrono.app.R.string.exit_dialog_title), context.getString(com.torrono.app.R.string.exit_dialog_message), "OK"),
            Launch.texts(dialog.window!!.decorView))
        // Only showing the dialog must not finish the activity; the button click below does.
        assertFalse(activity.isFinishing)

        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The click's effect also runs through the main looper, so it is idled before the check.
        assertTrue(activity.isFinishing)
        activity.finish()
    }
}
