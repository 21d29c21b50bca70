/*
 * Provider that builds a new NotificationScheduleController on every get(), pulling a
 * PeriodicNotificationScheduler and a SettingsStateStream from its two providers at that moment.
 * create wraps the providers, and newInstance builds the controller directly.
 */
package app.notification.scheduling;

import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;

public final class NotificationScheduleControllerFactory implements javax.inject.Provider {
    private final javax.inject.Provider schedulerProvider;
    private final javax.inject.Provider streamBuilderProvider;

    public NotificationScheduleControllerFactory(javax.inject.Provider schedulerProvider, javax.inject.Provider streamBuilderProvider) {
        this.schedulerProvider = schedulerProvider;
        this.streamBuilderProvider = streamBuilderProvider;
    }

    public static NotificationScheduleControllerFactory create(javax.inject.Provider schedulerProvider, javax.inject.Provider streamBuilderProvider) {
        return new NotificationScheduleControllerFactory(schedulerProvider, streamBuilderProvider);
    }

    public static NotificationScheduleController newInstance(PeriodicNotificationScheduler periodicNotificationScheduler, SettingsStateStream settingsStateStream) {
        return new NotificationScheduleController(periodicNotificationScheduler, settingsStateStream);
    }

    @Override
    public NotificationScheduleController get() {
        // The casts throw ClassCastException if either provider yields another type; the provider
        // order matches the constructor, scheduler first.
        return newInstance((PeriodicNotificationScheduler) this.schedulerProvider.get(), (SettingsStateStream) this.streamBuilderProvider.get());
    }
}
