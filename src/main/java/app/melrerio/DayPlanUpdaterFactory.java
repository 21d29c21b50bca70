/*
 * Dependency-injection Provider that builds a new DayPlanUpdater on each get, from a current-user
 * monitor Provider and an agenda repository Provider. The static methods build the factory or the
 * updater directly.
 */
package app.melrerio;

import app.agenda3.AgendaRepository;
import app.user.MonitorCurrentUserTask;

import javax.inject.Provider;

public final class DayPlanUpdaterFactory implements Provider {
    private final Provider monitorCurrentUserTaskProvider;
    private final Provider dayRepositoryProvider;

    public DayPlanUpdaterFactory(Provider monitorCurrentUserTaskProvider, Provider dayRepositoryProvider) {
        this.monitorCurrentUserTaskProvider = monitorCurrentUserTaskProvider;
        this.dayRepositoryProvider = dayRepositoryProvider;
    }

    public static DayPlanUpdaterFactory create(Provider monitorCurrentUserTaskProvider, Provider dayRepositoryProvider) {
        return new DayPlanUpdaterFactory(monitorCurrentUserTaskProvider, dayRepositoryProvider);
    }

    public static DayPlanUpdater createDayPlanUpdater(MonitorCurrentUserTask monitorCurrentUserTask, AgendaRepository dayRepository) {
        return new DayPlanUpdater(monitorCurrentUserTask, dayRepository);
    }

    @Override
    public DayPlanUpdater get() {
        // Both values are cast on every get, so a Provider of the wrong type fails here with
        // ClassCastException.
        return createDayPlanUpdater((MonitorCurrentUserTask) this.monitorCurrentUserTaskProvider.get(), (AgendaRepository) this.dayRepositoryProvider.get());
    }
}
