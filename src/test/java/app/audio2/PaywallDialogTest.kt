/*
 * Builds two dialogs with createPaywallDialog on one activity, both sharing a counter as the
 * callback. Clicking the negative button must dismiss the dialog without calling the callback.
 * Clicking the positive button must call it exactly once. A fresh dialog is built for the second
 * case because the first one has already been dismissed.
 */
package app.audio2

import android.app.Activity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The audio player's paywall prompt: only its positive button leads to the paywall. */
@RunWith(RobolectricTestRunner::class)
class PaywallDialogTest {

    @Test
    fun positiveButtonShowsPaywall_negativeOnlyCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var shown = 0
        val first = PaywallDialogKt.createPaywallDialog(activity) { shown++ } as MaterialDialog
        first.show()
        first.getActionButton(WhichButton.NEGATIVE).performClick()
        assertEquals(0, shown)
        assertFalse(first.isShowing)

        val second = PaywallDialogKt.createPaywallDialog(activity) { shown++ } as MaterialDialog
        second.show()
        // The positive label is compared against literal English text, so this assertion depends
        // on the default-locale strings.
        assertEquals("See Premium", second.getActionButton(WhichButton.POSITIVE).text.toString())
        second.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(1, shown)
    }
}
