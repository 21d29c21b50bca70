/*
 * Sets the given PageState as the controller's presenter by writing its field directly.
 */
package app.notifications2;

import app.remindersettings.PageState;

public abstract class PresenterInjector {
    public static void injectPresenter(ReminderSettingsController reminderSettingsController, PageState mvpPresenter) {
        reminderSettingsController.presenter = mvpPresenter;
    }
}
