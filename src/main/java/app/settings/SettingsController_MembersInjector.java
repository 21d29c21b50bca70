/*
 * Static setters that assign each dependency straight into SettingsController's public fields;
 * none of them checks for null, so whatever the caller passes is stored.
 */
package app.settings;

import app.deeplink.DeepLinkNavigator;
import app.dialog2.DialogFactory;
import app.mail.EmailIntentLauncher;

public abstract class SettingsController_MembersInjector {
    public static void injectDeepLinkNavigator(SettingsController instance, DeepLinkNavigator deepLinkNavigator) {
        instance.deepLinkNavigator = deepLinkNavigator;
    }

    public static void injectEmailIntentLauncher(SettingsController instance, EmailIntentLauncher emailIntentLauncher) {
        instance.emailIntentLauncher = emailIntentLauncher;
    }

    public static void injectIntentConsumer(SettingsController instance, io.reactivex.functions.Consumer intentConsumer) {
        // The value must be a Relay, such as the module's PublishRelay; any other Consumer throws
        // ClassCastException on this cast.
        instance.intentConsumer = (com.jakewharton.rxrelay2.Relay) intentConsumer;
    }

    public static void injectSignOutProgressDialogFactory(SettingsController instance, DialogFactory signOutProgressDialogFactory) {
        instance.signOutProgressDialogFactory = signOutProgressDialogFactory;
    }

    public static void injectViewModel(SettingsController instance, SettingsEventController viewModel) {
        instance.viewModel = viewModel;
    }
}
