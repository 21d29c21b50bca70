package app.notifications2;

import app.presenters.MvpPresenter;

public abstract class PresenterInjector {
    public static void injectPresenter(ReminderSettingsController reminderSettingsController, MvpPresenter mvpPresenter) {
        // Assigns the field directly, so presenter must stay visible within this package.
        reminderSettingsController.presenter = mvpPresenter;
    }
}
