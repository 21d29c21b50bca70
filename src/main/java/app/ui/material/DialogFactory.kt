package app.ui.material

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * The loading dialog (written from its caller, GoalDetailsController.showLoading, which shows it once a check-in is
 * done): a spinner that closes itself as soon as it shows, since what it waits for is over; onDismiss runs then. The
 * user can't cancel it (no back press or tap outside), so onCancel runs only if the code cancels it.
 */
object DialogFactory {
    fun createLoadingDialog(context: Context, onCancel: () -> Unit, onDismiss: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setCancelable(false)
            .setOnCancelListener { onCancel() }
            .setOnDismissListener { onDismiss() }
            .create()
            .apply { setOnShowListener { dismiss() } }
}
