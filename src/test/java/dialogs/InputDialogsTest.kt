/*
 * Builds the rename and description dialogs through InputDialogs under the app theme and types
 * into their input fields. It checks what the positive button does: the rename dialog hands the
 * new title to its callback and disables saving for empty text, while the description dialog
 * passes empty text through.
 */
package dialogs

import android.os.Looper
import android.view.ContextThemeWrapper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.torrono.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Goal details' rename and description prompts: prefilled, the entered text goes to the goal, an empty title is refused. */
@RunWith(RobolectricTestRunner::class)
class InputDialogsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Shows the dialog and idles the main looper both before and after setting the text. This way
     * the input listener that enables or disables the positive button has already run when the
     * caller asserts on it.
     */
    private fun MaterialDialog.enter(text: String) {
        show()
        shadowOf(Looper.getMainLooper()).idle()
        getInputField().setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theRenamePromptIsPrefilledAndHandsOnTheNewTitle() {
        val entered = mutableListOf<String>()
        // The callback's parameter is not typed as String here, hence the cast. Each accepted
        // title is appended to entered, so the list shows both what was sent and how many times.
        val dialog = InputDialogs.showRenameDialogNoDismiss(context, "Run") { entered += it as String } as MaterialDialog
        dialog.show()
        assertEquals("Run", dialog.getInputField().text.toString())
        dialog.enter("Run a marathon")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(listOf("Run a marathon"), entered)
    }

    @Test
    fun anEmptyTitleCannotBeSavedButAnEmptyDescriptionCan() {
        val title = InputDialogs.showRenameDialogNoDismiss(context, "Run") {} as MaterialDialog
        title.enter("")
        assertFalse(title.getActionButton(WhichButton.POSITIVE).isEnabled)
        val described = mutableListOf<String>()
        // This is the plain showRenameDialog, not the NoDismiss one; unlike the title prompt, it
        // must let an empty text reach the callback.
        val description = InputDialogs.showRenameDialog(context, "Old") { described += it as String } as MaterialDialog
        description.enter("")
        description.getActionButton(WhichButton.POSITIVE).performClick()
        assertEquals(listOf(""), described)
    }
}
