/*
 * Composes the paywall's error and success dialogs in a bare activity and reads the texts of the
 * dialog window they open. The error test also fires the first clickable node and counts the calls
 * to the dismiss callback.
 */
package app.paywall.product

import launcher.Launch
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import paywall.PaywallState.Loaded.PurchaseState

/** The paywall's purchase dialogs, composed as the paywall shows them: their texts, and the button that dismisses. */
@RunWith(RobolectricTestRunner::class)
class PaywallDialogsTest {

    @Test
    fun errorDialogShowsTheErrorTypesMessageAndGotItDismisses() {
        // Counts dismiss calls, so the test can show the click reached the callback exactly once.
        var dismissed = 0
        val root = show { PaywallDialogsKt.PaywallErrorDialog(
            PurchaseState.Error(PurchaseState.Error.ErrorType.NETWORK_ERROR), { dismissed++ }, currentComposer, 0) }
        // The NETWORK_ERROR type selects the connection message; the title and the button text
        // stay the same.
        assertEquals(listOf("Something went wrong", "Check your connection and try again.", "Got it"), Launch.texts(root))
        // The first clickable node is the "Got it" button, and its action is invoked directly.
        Launch.nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, dismissed)
    }

    @Test
    fun successDialogShowsTheSuccessMessageAndOk() {
        val root = show { PaywallDialogsKt.PaywallSuccessDialog({}, currentComposer, 0) }
        assertEquals(listOf("Thank you! Your purchase is complete.", "OK"), Launch.texts(root))
    }

    /**
     * Sets the content and idles the looper so the dialog opens. It returns the latest dialog's
     * decor view, because the dialog is a window of its own outside the activity's view tree.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit): View {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog().window!!.decorView
    }
}
