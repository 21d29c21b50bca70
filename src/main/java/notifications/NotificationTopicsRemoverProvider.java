/*
 * Builds a NotificationTopicsRemover on every get from three raw providers. They are read in order
 * as the session Observable, the user-settings Observable and the TopicSubscriber, and each value
 * is cast before the constructor runs. A provider in the wrong slot fails with a
 * ClassCastException. The casts cannot catch the first two being swapped, because both are cast to
 * Observable.
 */
package notifications;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class NotificationTopicsRemoverProvider implements Provider {
    private final Provider provider;
    private final Provider userSettingsProvider;
    private final Provider notificationTopicHandlerProvider;

    public NotificationTopicsRemoverProvider(Provider provider, Provider userSettingsProvider, Provider notificationTopicHandlerProvider) {
        this.provider = provider;
        this.userSettingsProvider = userSettingsProvider;
        this.notificationTopicHandlerProvider = notificationTopicHandlerProvider;
    }


    public static NotificationTopicsRemoverProvider create(Provider provider, Provider userSettingsProvider, Provider notificationTopicHandlerProvider) {
        return new NotificationTopicsRemoverProvider(provider, userSettingsProvider, notificationTopicHandlerProvider);
    }


    /**
     * Builds the remover directly from values already resolved, without a provider instance.
     */
    public static NotificationTopicsRemover provideNotificationTopicsRemover(Observable session, Observable userSettings, TopicSubscriber notificationTopicHandler) {
        return new NotificationTopicsRemover(session, userSettings, notificationTopicHandler);
    }


    @Override
    public NotificationTopicsRemover get() {
        return provideNotificationTopicsRemover((Observable) provider.get(), (Observable) userSettingsProvider.get(), (TopicSubscriber) notificationTopicHandlerProvider.get());
    }
}
