/*
 * Declares both sides of the account settings screen. The outer interface lists the view commands
 * a presenter can issue: dialogs, progress, navigation, and sharing exported files. Delegate lists
 * the user actions the view forwards to its handler. AccountSettingsController implements the
 * outer interface and passes its presenter to the view's setDelegate.
 */
package com.torrono.app.settings.account.view;

import app.auth2.AuthOutcome;
import app.common.Language;
import app.mvp.MvpView;
import app.paywall.PaywallSource;
import app.user2.UserAccount;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface AccountSettingsContract extends MvpView {

    public interface Delegate {
        /**
         * The controller's delete-confirmation dialog calls the presenter's deleteAccount with
         * true, while the defaults helper below supplies false.
         */
        void deleteAccount(boolean z);

        void exportData();

        void openPinCodeSetting();

        void openSupport();

        void pickLanguage();

        void resetData(boolean z);

        public abstract class AccountPresenterDefaults {
            // Applies the default value (false) of deleteAccount's argument when its mask bit is set
            public static void deleteAccount(Delegate delegate, boolean z, int i, Object obj) {
                // A non-null last argument marks a super call, which is rejected outright.
                if (obj != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: deleteAccount");
                } else if ((i & 1) != 0) {
                    delegate.deleteAccount(false);
                } else {
                    delegate.deleteAccount(z);
                }
            }
        }
    }

    void confirmDeleteAccount();

    void dismissDialogs();

    void hideProgress();

    void navigateToSource(PaywallSource paywallSource, int i);

    void openLegalDocuments();

    void openSupport();

    /**
     * The function receives the chosen ExportFormat, mapped from the picked item's text by
     * ExportFormatPickedCallback.
     */
    void pickExportFormat(Function1 function1);

    /**
     * The function receives a Set of ExportDataType built from the ticked items' texts.
     */
    void pickExportOptions(Function1 function1);

    void resetAccountView();

    void setAccountRole(AuthOutcome authOutcome);

    /**
     * Each element is treated as a File and shared under the text/csv type.
     */
    void shareFiles(List list);

    void showAccountDeletedDialog();

    void showAccountDetails(UserAccount userAccount);

    void showErrorDialog();

    void showErrorDialogInView();

    void showLanguagePicker(List list, Language language);

    void showLoggedOut();

    void showProgress();

    void showSignOutConfirmation();

    void showSignOutProgress();

    void showToastMessage();
}
