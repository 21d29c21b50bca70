package app.ui.material

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * The loading dialog (written from its caller, GoalDetailsController.showLoading): a spinner that the user may cancel,
 * which runs onCancel; onDismiss runs whenever it closes.
 */
object DialogFactory {
    fun createLoadingDialog(context: Context, onCancel: () -> Unit, onDismiss: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setView(ProgressBar(context))
            .setOnCancelListener { onCancel() }
            .setOnDismissListener { onDismiss() }
            .create()
}
