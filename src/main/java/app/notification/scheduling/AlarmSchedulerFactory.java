/*
 * Provider that builds a fresh AlarmScheduler on every get(), taking the AlarmManager from the
 * wrapped provider at that moment. create wraps a provider, and newInstance builds a scheduler
 * directly from an AlarmManager.
 */
package app.notification.scheduling;

import android.app.AlarmManager;

public final class AlarmSchedulerFactory implements javax.inject.Provider {
    private final javax.inject.Provider alarmManagerProvider;

    public AlarmSchedulerFactory(javax.inject.Provider alarmManagerProvider) {
        this.alarmManagerProvider = alarmManagerProvider;
    }

    public static AlarmSchedulerFactory create(javax.inject.Provider alarmManagerProvider) {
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
