/*
 * Builds each picker dialog on a themed activity, shows it, idles the main looper and drives it
 * through list rows, input fields, buttons or a seek bar. Callbacks are recorded in call order.
 * Each test asserts the whole list, which checks both which callbacks run and in what order, such
 * as a row pick followed by the dismiss callback.
 */
package app.ui.dialogs

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.ui2.InputDialogs
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The pickers' dialogs shown from an activity: their list rows and buttons call back. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * The theme is set after setup and before any dialog is built.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        .apply { setTheme(com.torrono.app.R.style.AppTheme) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun reminderTypeRowsPickSingleOrRecurringAndDismissCancels() {
        val calls = mutableListOf<String>()
        val dialog = ReminderTypeDialogs.createReminderTypeDialog(activity,
            { calls += "single" }, { calls += "recurring" }, { calls += "cancel" }) as MaterialDialog
        dialog.show()
        idle()
        val list = dialog.getRecyclerView()
        // The dialog's list is measured and laid out by hand so its rows exist as children that
        // can be clicked.
        list.measure(0, 0); list.layout(0, 0, 400, 400)

        // The second row is the recurring choice. Picking it runs its callback, and the cancel
        // callback follows as the dialog closes.
        list.getChildAt(1).performClick()
        idle()

        assertEquals(listOf("recurring", "cancel"), calls)
    }

    @Test
    fun inputDialogHandsTheTypedTextOnAndConfirmsOnDismiss() {
        val calls = mutableListOf<String>()
        // The typed text reaches the first callback before the confirm callback runs.
        val dialog = InputDialogs.createInputDialog(activity, "Title", { calls += it.toString() }, { calls += "confirm" }) as MaterialDialog
        dialog.show()
        idle()

        dialog.getInputField().setText("Walk")
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()

        assertEquals(listOf("Walk", "confirm"), calls)
    }

    @Test
    fun cancelledTitleInputOnlyDismisses() {
        val calls = mutableListOf<String>()
        // The initial text fills the field. Dismissing without the positive button runs only the
        // dismiss callback.
        val dialog = TitleInputDialogs.createTitleInputDialog(activity, "Old", { calls += it.toString() }, { calls += "dismiss" }) as MaterialDialog
        dialog.show()
        idle()

        assertEquals("Old", dialog.getInputField().text.toString())
        dialog.dismiss()
        idle()

        assertEquals(listOf("dismiss"), calls)
    }

    @Test
    fun durationPickerHandsThePickedDurationOnAtConfirmOnly() {
        val picked = mutableListOf<org.joda.time.Duration>()
        // The dialog opens at 30 minutes, and the callback receives the picker's value as a
        // Duration.
        val dialog = pickers.DurationPickerDialogKt.createDurationPickerDialog(activity, org.joda.time.Duration.standardMinutes(30)) { picked.add(it as org.joda.time.Duration) } as MaterialDialog
        idle()
        val picker = dialog.findViewById<com.torrono.design.pickers.DurationPickerView>(com.torrono.design.`R$id`.durationPicker)
        picker.duration = org.joda.time.Duration.standardMinutes(75)

        // Negative first, then positive. Only the positive click hands the value on, so 75 minutes
        // arrives exactly once.
        dialog.getActionButton(WhichButton.NEGATIVE).performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        idle()

        assertEquals(listOf(org.joda.time.Duration.standardMinutes(75)), picked)
    }

    @Test
    fun targetPickerReportsThePickedTargetOnOk_andTheFirstOneOnCancel() {
        val calls = mutableListOf<Pair<String, Any?>>()
        // Builds, shows and idles a target dialog that starts at the given frequency, recording OK
        // and cancel results with their labels.
        fun open(first: goal.Frequency) = TargetPickerDialog(activity, first).apply {
            setOnConfirm { calls += "ok" to it }
            setOnCancel { calls += "cancel" to it }
            show()
            idle()
        }
        val weekly = goal.Frequency(3, goal.Frequency.Unit.WEEKLY)
        var dialog = open(weekly)
        // The value text is the formatted frequency with its first letter capitalised.
        assertEquals(goal.FrequencyFormatter(activity.resources).format(weekly).replaceFirstChar { it.titlecase() },
            dialog.findViewById<android.widget.TextView>(com.torrono.goal.`R$id`.valueText)!!.text.toString())
        // Cancel reports the frequency the dialog opened with.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()

        dialog = open(weekly)
        val seekBar = dialog.findViewById<android.widget.SeekBar>(com.torrono.goal.`R$id`.seekBar)!!
        // Drives the seek bar's listener directly. Progress 4 yields 5 times a week, so the count
        // is progress + 1.
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 4, true)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // The full expected sequence: cancel with the starting frequency, then OK with five per
        // week.
        assertEquals(listOf("cancel" to weekly, "ok" to goal.Frequency(5, goal.Frequency.Unit.WEEKLY)), calls)
    }
}
