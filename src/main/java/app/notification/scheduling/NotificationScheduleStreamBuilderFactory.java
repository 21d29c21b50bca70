/*
 * Provider that builds a new SettingsStateStream on every get() from an events Observable, a
 * DailyNotificationObserver and a state Observable, read from its three providers in that order.
 * create wraps the providers, and newInstance builds the stream directly.
 */
package app.notification.scheduling;

import app.dailyreminder.DailyNotificationObserver;

import io.reactivex.Observable;

public final class NotificationScheduleStreamBuilderFactory implements javax.inject.Provider {
    private final javax.inject.Provider eventsProvider;
    /**
     * get() casts this provider's value to DailyNotificationObserver, which becomes the stream's
     * second argument.
     */
    private final javax.inject.Provider schedulerProvider;
    private final javax.inject.Provider stateProvider;

    public NotificationScheduleStreamBuilderFactory(javax.inject.Provider eventsProvider, javax.inject.Provider schedulerProvider, javax.inject.Provider stateProvider) {
        this.eventsProvider = eventsProvider;
        this.schedulerProvider = schedulerProvider;
        this.stateProvider = stateProvider;
    }

    public static NotificationScheduleStreamBuilderFactory create(javax.inject.Provider eventsProvider, javax.inject.Provider schedulerProvider, javax.inject.Provider stateProvider) {
        return new NotificationScheduleStreamBuilderFactory(eventsProvider, schedulerProvider, stateProvider);
    }

    public static SettingsStateStream newInstance(Observable events, DailyNotificationObserver dailyNotificationObserver, Observable state) {
        return new SettingsStateStream(events, dailyNotificationObserver, state);
    }

    @Override
    public SettingsStateStream get() {
        // Each cast throws ClassCastException if a provider yields a different type; both
        // Observables are raw, so their element types are not checked here.
        return newInstance((Observable) this.eventsProvider.get(), (DailyNotificationObserver) this.schedulerProvider.get(), (Observable) this.stateProvider.get());
    }
}
