package app.notification.scheduling;

import android.content.Context;

import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;

/**
 * Each get() creates a new PeriodicNotificationScheduler; no instance is kept between calls.
 */
public final class NotificationSchedulerFactory implements yy.a_2 {
    private final yy.a_2 alarmSchedulerProvider;
    private final yy.a_2 contextProvider;

    /**
     * Parameter order is context, then alarm scheduler; create and newInstance use the same order.
     */
    public NotificationSchedulerFactory(yy.a_2 contextProvider, yy.a_2 alarmSchedulerProvider) {
        this.contextProvider = contextProvider;
        this.alarmSchedulerProvider = alarmSchedulerProvider;
    }

    public static NotificationSchedulerFactory create(yy.a_2 contextProvider, yy.a_2 alarmSchedulerProvider) {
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
