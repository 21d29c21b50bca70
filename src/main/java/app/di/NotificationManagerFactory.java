/*
 * Supplies a NotificationManager by pulling a Context from the injected provider and passing it to
 * SystemServiceModule.notificationManager, with the result run through Preconditions.c. The static
 * provideNotificationManager can be called without a factory instance; create and the constructor
 * only keep the module and provider.
 */
package app.di;

import android.app.NotificationManager;
import android.content.Context;
import yw.Preconditions;
import javax.inject.Provider;

public final class NotificationManagerFactory implements Provider<NotificationManager> {
    private final SystemServiceModule module;
    private final Provider<Context> provider;

    public NotificationManagerFactory(SystemServiceModule systemServiceModule, Provider<Context> provider) {
        this.module = systemServiceModule;
        this.provider = provider;
    }

    public static NotificationManagerFactory create(SystemServiceModule systemServiceModule, Provider<Context> provider) {
        return new NotificationManagerFactory(systemServiceModule, provider);
    }

    public static NotificationManager provideNotificationManager(SystemServiceModule systemServiceModule, Context context) {
        return (NotificationManager) Preconditions.c(systemServiceModule.notificationManager(context));
    }

    @Override // yy.Provider
    public NotificationManager get() {
        // The Context is fetched anew on every get(), and no manager is kept here between calls.
        return provideNotificationManager(this.module, this.provider.get());
    }
}
