package notifications;

import ux.q_2;

import yy.a_2;

public final class NotificationTopicsSynchronizerProvider implements a_2 {
    private final a_2 provider;
    private final a_2 userSettingsProvider;
    private final a_2 notificationTopicHandlerProvider;

    /**
     * Argument order is session, userSettings, handler. The first two share a type, so swapping
     * them compiles but passes settings as session.
     */
    public NotificationTopicsSynchronizerProvider(a_2 provider, a_2 userSettingsProvider, a_2 notificationTopicHandlerProvider) {
        this.provider = provider;
        this.userSettingsProvider = userSettingsProvider;
        this.notificationTopicHandlerProvider = notificationTopicHandlerProvider;
    }


    public static NotificationTopicsSynchronizerProvider create(a_2 provider, a_2 userSettingsProvider, a_2 notificationTopicHandlerProvider) {
        return new NotificationTopicsSynchronizerProvider(provider, userSettingsProvider, notificationTopicHandlerProvider);
    }


    public static NotificationTopicsSynchronizer provideNotificationTopicsSynchronizer(q_2 session, q_2 userSettings, TopicSubscriber notificationTopicHandler) {
        return new NotificationTopicsSynchronizer(session, userSettings, notificationTopicHandler);
    }


    /**
     * Each get() resolves all three providers and builds a new synchronizer.
     */
    @Override
    public NotificationTopicsSynchronizer get() {
        return provideNotificationTopicsSynchronizer((q_2) provider.get(), (q_2) userSettingsProvider.get(), (TopicSubscriber) notificationTopicHandlerProvider.get());
    }
}
