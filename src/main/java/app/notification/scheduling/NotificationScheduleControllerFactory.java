package app.notification.scheduling;

import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;

/**
 * Each get() builds a new controller from freshly provided dependencies, so two calls give two
 * independent controllers.
 */
public final class NotificationScheduleControllerFactory implements yy.a_2 {
    private final yy.a_2 schedulerProvider;
    private final yy.a_2 streamBuilderProvider;

    public NotificationScheduleControllerFactory(yy.a_2 schedulerProvider, yy.a_2 streamBuilderProvider) {
        this.schedulerProvider = schedulerProvider;
        this.streamBuilderProvider = streamBuilderProvider;
    }

    public static NotificationScheduleControllerFactory create(yy.a_2 schedulerProvider, yy.a_2 streamBuilderProvider) {
        return new NotificationScheduleControllerFactory(schedulerProvider, streamBuilderProvider);
    }

    public static NotificationScheduleController newInstance(PeriodicNotificationScheduler periodicNotificationScheduler, SettingsStateStream settingsStateStream) {
        return new NotificationScheduleController(periodicNotificationScheduler, settingsStateStream);
    }

    @Override
    public NotificationScheduleController get() {
        // The casts are checked at run time; a provider of the wrong type fails here with
        // ClassCastException.
        return newInstance((PeriodicNotificationScheduler) this.schedulerProvider.get(), (SettingsStateStream) this.streamBuilderProvider.get());
    }
}
