/*
 * Gates a premium-only action. It awaits the premium-access Single and returns true when access is
 * granted. Otherwise it shows a confirm dialog whose positive button opens the paywall, and
 * returns false.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import app.deeplink.DeepLinkNavigator
import app.deeplink.NavigationTarget
import app.paywall.PaywallSource
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseController
import kotlinx.coroutines.rx2.await
import io.reactivex.Single
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

class PremiumDialogHelper(
    private val controller: BaseController,
    private val deepLinkNavigator: DeepLinkNavigator,
    private val hasPremiumAccess: Single<Boolean>
) {
    /**
     * The message is rendered as HTML, and lifecycleOwner ties the dialog to the controller's
     * lifecycle.
     */
    private fun buildDialog(activity: Context, onConfirm: () -> Unit): Dialog {
        return MaterialDialog(activity).apply {
            title(R.string.premium_dialog_title)
            message(R.string.premium_dialog_message) { html() }
            positiveButton(R.string.premium_dialog_confirm) { onConfirm() }
            negativeButton(R.string.premium_dialog_decline)

        }.lifecycleOwner(controller)
    }

    suspend fun showIfNotPremium(): Boolean {
        val isPremium = hasPremiumAccess.await()

        if (isPremium) {
            return true
        } else {
            // If the controller has no activity, no dialog is shown, but false is still returned.
            controller.activity?.let { activity ->
                buildDialog(
                    activity
                ) {
                    // Navigation happens only when the positive button is pressed, with journal
                    // date selection as the paywall source.
                    deepLinkNavigator.navigateTo(
                        NavigationTarget.Paywall(
                            PaywallSource.JOURNAL_DATE_SELECTION
                        )
                    )
                }.show()
            }
            // False is returned right after the dialog is shown, without waiting for the user's
            // choice.
            return false
        }
    }
}
