/*
 * Provider that builds a NotificationChannelSetup from a NotificationManager provider.
 */
package app.notifications;

import android.app.NotificationManager;

import javax.inject.Provider;

public final class NotificationChannelSetupFactory implements Provider {
    private final Provider notificationManagerProvider;

    public NotificationChannelSetupFactory(Provider provider) {
        this.notificationManagerProvider = provider;
    }

    public static NotificationChannelSetupFactory create(Provider provider) {
        return new NotificationChannelSetupFactory(provider);
    }

    public static NotificationChannelSetup provideSetup(NotificationManager notificationManager) {
        return new NotificationChannelSetup(notificationManager);
    }

    @Override
    public NotificationChannelSetup get() {
        return provideSetup((NotificationManager) notificationManagerProvider.get());
    }
}
