package app.notification.scheduling;

import android.app.AlarmManager;

/**
 * Each get() wraps the provider's AlarmManager in a new AlarmScheduler; no instance is kept.
 */
public final class AlarmSchedulerFactory implements yy.a_2 {
    private final yy.a_2 alarmManagerProvider;

    public AlarmSchedulerFactory(yy.a_2 alarmManagerProvider) {
        this.alarmManagerProvider = alarmManagerProvider;
    }

    public static AlarmSchedulerFactory create(yy.a_2 alarmManagerProvider) {
        return new AlarmSchedulerFactory(alarmManagerProvider);
    }

    public static AlarmScheduler newInstance(AlarmManager alarmManager) {
        return new AlarmScheduler(alarmManager);
    }

    @Override
    public AlarmScheduler get() {
        return newInstance((AlarmManager) this.alarmManagerProvider.get());
    }
}
