/*
 * Lets a presenter hand the user's notification settings to the screen.
 */
package app.notifications2;

import app.dailyreminder.UserNotificationSettings;

import app.mvp.MvpView;

public interface NotificationSettingsView extends MvpView {
    void showSettings(UserNotificationSettings userNotificationSettings);
}
