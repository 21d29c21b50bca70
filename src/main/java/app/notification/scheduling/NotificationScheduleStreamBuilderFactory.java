package app.notification.scheduling;

import app.dailyreminder.DailyNotificationObserver;

import ux.q_2;

/**
 * Each get() builds a new SettingsStateStream from the current provider values; nothing is cached
 * between calls.
 */
public final class NotificationScheduleStreamBuilderFactory implements yy.a_2 {
    private final yy.a_2 eventsProvider;
    private final yy.a_2 schedulerProvider;
    private final yy.a_2 stateProvider;

    public NotificationScheduleStreamBuilderFactory(yy.a_2 eventsProvider, yy.a_2 schedulerProvider, yy.a_2 stateProvider) {
        this.eventsProvider = eventsProvider;
        this.schedulerProvider = schedulerProvider;
        this.stateProvider = stateProvider;
    }

    public static NotificationScheduleStreamBuilderFactory create(yy.a_2 eventsProvider, yy.a_2 schedulerProvider, yy.a_2 stateProvider) {
        return new NotificationScheduleStreamBuilderFactory(eventsProvider, schedulerProvider, stateProvider);
    }

    /**
     * Arguments are events, observer, state. get() supplies schedulerProvider's value as the
     * DailyNotificationObserver.
     */
    public static SettingsStateStream newInstance(q_2 events, DailyNotificationObserver dailyNotificationObserver, q_2 state) {
        return new SettingsStateStream(events, dailyNotificationObserver, state);
    }

    @Override
    public SettingsStateStream get() {
        // The casts are checked at run time, so a provider of the wrong type fails here with
        // ClassCastException.
        return newInstance((q_2) this.eventsProvider.get(), (DailyNotificationObserver) this.schedulerProvider.get(), (q_2) this.stateProvider.get());
    }
}
