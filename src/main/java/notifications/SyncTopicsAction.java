/*
 * Runs as the doOnSuccess callback of NotificationTopicsSynchronizer.syncTopics. Given the
 * settings value, it subscribes the topics for the captured user's id and the settings' language,
 * then returns Unit.
 */
package notifications;

import app.auth2.UserScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import timezone.TimezoneSettings;

final class SyncTopicsAction extends Lambda<Unit> implements Function1<TimezoneSettings, Unit> {
    final NotificationTopicsSynchronizer synchronizer;
    /**
     * The user read from the session when the callback was built.
     */
    final UserScope user;

    SyncTopicsAction(NotificationTopicsSynchronizer notificationTopicsSynchronizer, UserScope userScope) {
        super(1);
        this.synchronizer = notificationTopicsSynchronizer;
        this.user = userScope;
    }

    @Override
    public Unit invoke(TimezoneSettings settings) {
        NotificationTopicsSynchronizer.updateTopicsOf(this.synchronizer, this.user.getUserId(), settings.getLanguage());
        return Unit.INSTANCE;
    }
}
