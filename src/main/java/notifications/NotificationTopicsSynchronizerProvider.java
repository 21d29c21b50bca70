/*
 * Builds a NotificationTopicsSynchronizer on each get from three providers, read in order as
 * session, user settings and TopicSubscriber, and casts each value before the constructor runs.
 * Unlike the other providers in this document it declares
 * Provider<NotificationTopicsSynchronizer>, so get has a checked return type. The three inner
 * providers are still raw.
 */
package notifications;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NotificationTopicsSynchronizerProvider implements Provider<NotificationTopicsSynchronizer> {
    private final Provider provider;
    private final Provider userSettingsProvider;
    private final Provider notificationTopicHandlerProvider;

    public NotificationTopicsSynchronizerProvider(Provider provider, Provider userSettingsProvider, Provider notificationTopicHandlerProvider) {
        this.provider = provider;
        this.userSettingsProvider = userSettingsProvider;
        this.notificationTopicHandlerProvider = notificationTopicHandlerProvider;
    }


    public static NotificationTopicsSynchronizerProvider create(Provider provider, Provider userSettingsProvider, Provider notificationTopicHandlerProvider) {
        return new NotificationTopicsSynchronizerProvider(provider, userSettingsProvider, notificationTopicHandlerProvider);
    }


    public static NotificationTopicsSynchronizer provideNotificationTopicsSynchronizer(Observable session, Observable userSettings, TopicSubscriber notificationTopicHandler) {
        return new NotificationTopicsSynchronizer(session, userSettings, notificationTopicHandler);
    }


    @Override
    public NotificationTopicsSynchronizer get() {
        // The first two values are both cast to Observable, so swapping those two providers is not
        // caught by a cast.
        return provideNotificationTopicsSynchronizer((Observable) provider.get(), (Observable) userSettingsProvider.get(), (TopicSubscriber) notificationTopicHandlerProvider.get());
    }
}
