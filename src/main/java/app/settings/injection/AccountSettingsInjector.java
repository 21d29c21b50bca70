/*
 * Static setters that assign dependencies directly into the fields of an AccountSettingsController
 * once the controller exists. Nothing here checks the arguments, so any value passed in, null
 * included, is stored as-is. The fields stay unset until these calls run.
 */
package app.settings.injection;

import app.deeplink.DeepLinkNavigator;
import app.dialog2.DialogFactory;
import app.language.LanguageDialog;
import app.settings.account.AccountSettingsPresenter;

import com.torrono.app.settings.account.view.AccountSettingsController;

public abstract class AccountSettingsInjector {
  /**
   * Despite the method name, this fills the deepLinkNavigator field.
   */
  public static void setHandler(AccountSettingsController accountSettingsController, DeepLinkNavigator deepLinkNavigator) {
    accountSettingsController.deepLinkNavigator = deepLinkNavigator;
  }

  /**
   * A LanguageDialog is stored in the field named languagePickerDialogFactory.
   */
  public static void setLanguagePickerDialogFactory(AccountSettingsController accountSettingsController, LanguageDialog languageDialog) {
    accountSettingsController.languagePickerDialogFactory = languageDialog;
  }

  public static void setPresenter(AccountSettingsController accountSettingsController, AccountSettingsPresenter accountSettingsPresenter) {
    accountSettingsController.presenter = accountSettingsPresenter;
  }

  public static void setSignOutProgressDialogFactory(AccountSettingsController accountSettingsController, DialogFactory dialogFactory) {
    accountSettingsController.signOutProgressDialogFactory = dialogFactory;
  }
}
