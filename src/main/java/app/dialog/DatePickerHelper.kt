/*
 * Suspends a coroutine until the user picks a date in a dialog shown on the controller's activity,
 * with today preselected, and resumes it with the picked LocalDate.
 */
package app.dialog

import com.torrono.app.common.presentation.view.BaseController
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.joda.time.LocalDate
import pickers.DatePickerDialogKt.createDatePickerDialog

class DatePickerHelper(private val controller: BaseController) {

    // Dismissing the dialog without picking a date cancels the coroutine
    suspend fun pickDate(): LocalDate = suspendCancellableCoroutine { continuation ->
        val activity = controller.activity
        if (activity != null) {

            val datePickerDialog = createDatePickerDialog(
                activity,
                LocalDate.now()
            ) {
                // The picker callback's value is cast to LocalDate before it resumes the caller.
                continuation.resume(it as LocalDate)
            }
            datePickerDialog.setOnDismissListener { _ -> continuation.cancel() }
            datePickerDialog.show()
        } else {
            // Without an attached activity no dialog can appear, so the caller is cancelled at
            // once instead of waiting forever.
            continuation.cancel()
        }
    }
}
