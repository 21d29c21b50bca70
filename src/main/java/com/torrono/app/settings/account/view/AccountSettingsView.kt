/*
 * Shows account details and settings actions, and passes each button tap to the delegate. Setting
 * accountEmail, accountType or accountCreatedAt writes straight into the inflated text views; the
 * type also shows or hides the support row. Only one dialog is open at a time: showDialog closes
 * the previous one, and dismissDialog or clearDialog closes the current one. Resetting data takes
 * two steps: the reset button calls the delegate with false, and the confirm dialog calls it with
 * true.
 */
package com.torrono.app.settings.account.view

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.auth2.AuthOutcome
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.torrono.app.R
import com.torrono.app.`R$id`
import app.date.DateFormatsKt.forStyle
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormatter
import app.util.ViewKt.showTitle

internal class AccountSettingsView(
  context: Context,
  attributes: AttributeSet
) : RelativeLayout(context, attributes) {
  /**
   * Each of these getters looks up its view on every access, so they only work after init has
   * inflated the layout.
   */
  private val accountTypeText: TextView
    get() = findViewById(`R$id`.accountTypeText)

  private val accountEmailText: TextView
    get() = findViewById(`R$id`.accountEmailText)

  private val accountCreatedAtText: TextView
    get() = findViewById(`R$id`.accountCreatedAtText)

  private val languageButton: View
    get() = findViewById(`R$id`.button_language)

  private val cancelButton: View
    get() = findViewById(`R$id`.button_cancel)

  private val resetButton: View
    get() = findViewById(`R$id`.button_reset)

  private val exportButton: View
    get() = findViewById(`R$id`.button_export)

  private val pinCodeButton: View
    get() = findViewById(`R$id`.button_pin_code)

  private val deleteAccountButton: View
    get() = findViewById(`R$id`.button_delete_account)

  private val cancelDivider: View
    get() = findViewById(`R$id`.cancelDivider)

  var accountEmail: String
    get() = accountEmailText.text.toString()
    set(value) {
      accountEmailText.text = value
    }

  /**
   * The default value does not run this setter, so the label keeps its inflated text until the
   * first assignment. Afterwards, the support button and its divider show only for Unsigned.
   */
  var accountType: AuthOutcome = AuthOutcome.Signed
    set(value) {
      field = value
      accountTypeText.text = resolveAccountTypeText(value)
      when (value) {
        AuthOutcome.Signed -> {
          cancelButton.isVisible = false
          cancelDivider.isVisible = false
        }

        AuthOutcome.Unsigned -> {
          cancelButton.isVisible = true
          cancelDivider.isVisible = true
        }
      }
    }

  var accountCreatedAt: DateTime? = null
    set(value) {
      field = value
      updateCreatedAtText(value)
    }

  private val dateFormatter: DateTimeFormatter = forStyle(resources, "L-")
  private var dialog: Dialog? = null

  var delegate: AccountSettingsContract.Delegate? = null

  init {
    inflate(context, R.layout.view_account_settings, this)

    languageButton.setOnClickListener {
      delegate?.pickLanguage()
    }

    resetButton.setOnClickListener {
      delegate?.resetData(false)
    }

    cancelButton.setOnClickListener {
      delegate?.openSupport()
    }

    exportButton.setOnClickListener {
      delegate?.exportData()
    }

    pinCodeButton.setOnClickListener {
      delegate?.openPinCodeSetting()
    }

    deleteAccountButton.setOnClickListener {
      delegate?.deleteAccount(false)
    }
  }

  private fun resolveAccountTypeText(role: AuthOutcome): String {
    return when (role) {
      AuthOutcome.Signed -> resources.getString(R.string.account_settings_type_account_connected)
      AuthOutcome.Unsigned -> resources.getString(R.string.account_settings_type_account_not_connected)
    }
  }

  /**
   * Both this and clearDialog dismiss the tracked dialog and forget it.
   */
  fun dismissDialog() {
    dialog?.dismiss()
    dialog = null
  }

  fun clearDialog() {
    dialog?.dismiss()
    dialog = null
  }

  /**
   * Dismissing the previous dialog first keeps it from staying on screen without being tracked.
   */
  private fun showDialog(dialog: Dialog) {
    this.dialog?.dismiss()
    this.dialog = dialog
    dialog.show()
  }

  /**
   * Replaces any open dialog with an error message and an OK button.
   */
  fun showErrorDialog() {
    MaterialDialog(context)
      .message(R.string.my_privacy_error_message)
      .also {
        showDialog(it.positiveButton(R.string.my_privacy_error_button_ok))
      }
  }

  fun showSnackbar() {
    Snackbar.make(this, R.string.my_privacy_info_snackbar_message, Snackbar.LENGTH_SHORT)
      .show()
  }

  /**
   * The info dialog has only a title and cannot be cancelled by back press or outside touch, so it
   * stays until dismissDialog, clearDialog or another dialog replaces it.
   */
  fun showInfoDialog() {
    val infoDialog = MaterialDialog(context)
    showTitle(infoDialog, R.string.my_privacy_info_title)
    infoDialog.cancelable(false)
    showDialog(infoDialog.cancelOnTouchOutside(false))
  }

  /**
   * Only the positive button calls resetData(true); the negative button makes no delegate call.
   */
  fun showResetConfirmDialog() {
    MaterialDialog(context)
      .message(R.string.settings_reset_confirmation)
      .positiveButton(R.string.settings_reset_confirm) {
        delegate?.resetData(true)
      }
      .also {
        showDialog(it.negativeButton(R.string.button_dismiss))
      }
  }

  private fun updateCreatedAtText(time: DateTime?) {
    // A null time clears the text; otherwise the formatted date is inserted into the localized
    // created-at string.
    accountCreatedAtText.text = when {
      time == null -> ""
      else -> {
        val formattedDate = dateFormatter.print(time)
        resources.getString(R.string.my_data_created_at, formattedDate)
      }
    }
  }
}
