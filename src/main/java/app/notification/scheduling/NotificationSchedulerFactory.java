/*
 * Provider that builds a new PeriodicNotificationScheduler on every get() from a Context and an
 * AlarmScheduler, each read from its provider at that moment. create wraps the providers, and
 * newInstance builds the scheduler directly.
 */
package app.notification.scheduling;

import android.content.Context;

import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;

public final class NotificationSchedulerFactory implements javax.inject.Provider {
    private final javax.inject.Provider alarmSchedulerProvider;
    private final javax.inject.Provider contextProvider;

    /**
     * The context provider comes first here, the reverse of the field declaration order; create
     * uses the same order.
     */
    public NotificationSchedulerFactory(javax.inject.Provider contextProvider, javax.inject.Provider alarmSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.alarmSchedulerProvider = alarmSchedulerProvider;
    }

    public static NotificationSchedulerFactory create(javax.inject.Provider contextProvider, javax.inject.Provider alarmSchedulerProvider) {
        return new NotificationSchedulerFactory(contextProvider, alarmSchedulerProvider);
    }

    public static PeriodicNotificationScheduler newInstance(Context context, AlarmScheduler alarmScheduler) {
        return new PeriodicNotificationScheduler(context, alarmScheduler);
    }

    @Override
    public PeriodicNotificationScheduler get() {
        return newInstance((Context) this.contextProvider.get(), (AlarmScheduler) this.alarmSchedulerProvider.get());
    }
}
