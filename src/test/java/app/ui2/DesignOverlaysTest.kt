/*
 * Robolectric tests for three overlay widgets: OnboardingDialog, Tooltip and the snackbar that
 * SnackbarBuilder builds. Each test creates the overlay directly and drives it with clicks. Where
 * hiding is delayed or animated, the test idles the main looper before checking visibility and
 * that the registered callbacks ran.
 */
package app.ui2

import launcher.Launch
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.app.Activity
import org.robolectric.Robolectric
import java.time.Duration

/** The design overlays other screens open: the onboarding dialog, the tooltip and the snackbar. */
@RunWith(RobolectricTestRunner::class)
class DesignOverlaysTest {

    /**
     * The tooltip and snackbar tests build their views from this AppCompat-themed context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)

    @Test
    fun onboardingDialogShowsHidesAndPassesScrimTaps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dialog = OnboardingDialog(activity)
        activity.setContentView(dialog)
        var taps = 0
        dialog.onBackgroundClick = { taps++; Unit }
        // A fresh dialog starts INVISIBLE. After show() it is VISIBLE, and a click on the dialog
        // itself counts as one background tap.
        assertEquals(View.INVISIBLE, dialog.visibility)

        dialog.show()
        dialog.performClick()
        assertEquals(View.VISIBLE, dialog.visibility)
        assertEquals(1, taps)

        dialog.hide()
        // hide() does not take effect at once. The dialog is INVISIBLE again only after a second
        // of queued main-looper work has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.INVISIBLE, dialog.visibility)
    }

    @Test
    fun tooltipShowsItsTextAndMenuAndRunsTheTappedItem() {
        val tooltip = Tooltip(context, PopupPlacement.BELOW)
        var edited = false
        tooltip.addText(text = "Plan your day here")
        tooltip.addMenu { addItem(icon = android.R.drawable.ic_menu_edit, title = "Edit") { edited = true } }

        // Launch.texts gives the texts in order, the added text before the menu item's title. The
        // menu item is then clicked through the parent of its title view, which runs the item's
        // action.
        assertEquals(listOf("Plan your day here", "Edit"), Launch.texts(tooltip))
        (tooltip.findViewById<TextView>(com.torrono.design.`R$id`.tooltipMenuItemText).parent as View).performClick()
        assertTrue(edited)
    }

    @Test
    fun negativeOnlySnackbarUsesTheCompactBarAndDismissesAfterItsAction() {
        val parent = FrameLayout(context)
        var undone = false
        val builder = SnackbarBuilder()
        builder.setText(android.R.string.copy)
        builder.setNegativeAction(android.R.string.cancel) { undone = true }
        val snackbar = builder.build(parent)

        // With only a negative action set, the built view has no positive button at all.
        assertNull(snackbar.view.findViewById<View>(com.torrono.design.`R$id`.snackbarButtonPositive))
        snackbar.show()
        snackbar.view.findViewById<View>(com.torrono.design.`R$id`.snackbarButtonNegative).performClick()
        // Idling lets the dismissal queued by the click finish, so the undo has run and isShown is
        // false.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(undone)
        assertFalse(snackbar.isShown)
    }
}
