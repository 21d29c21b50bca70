/*
 * Shows the undo snackbar over a container in an AppCompatActivity and runs the main looper so it
 * appears. It then checks the message and button text, and checks that clicking the button runs
 * the undo callback once.
 */
package app.onboarding2

import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrono.design.`R$id`
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Plan your day: deleting a task offers an undo snackbar; its button runs the restoring action. */
@RunWith(RobolectricTestRunner::class)
class SnackbarUtilsTest {

    @Test
    fun theUndoButtonRunsOnUndo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        var undone = 0

        SnackbarUtils.showUndoSnackbar(container) { undone++ }
        // Queued main-looper work, here showing the snackbar, runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        // The search starts at the root view, so the snackbar is found even if it is not a child
        // of the container.
        val snackbar = container.rootView
        assertEquals("Task deleted", snackbar.findViewById<TextView>(`R$id`.snackbarText).text.toString())
        snackbar.findViewById<Button>(`R$id`.snackbarButtonNegative).apply { assertEquals("Undo", text.toString()) }.performClick()
        assertEquals(1, undone)
    }
}
