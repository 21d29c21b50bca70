/*
 * Provider that creates a GoalsByOrganizationUseCase on each get call from three providers: the
 * current-user monitor, the organization goal id source and the goal repository.
 * MonitorGoalCollectionsTaskFactory takes the resulting use case as its sync task.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import app.user.MonitorCurrentUserTask;

public final class GoalSyncTaskFactory implements javax.inject.Provider {
    private final javax.inject.Provider userTaskMonitor;
    private final javax.inject.Provider dataSource;
    private final javax.inject.Provider goalRepository;

    public GoalSyncTaskFactory(javax.inject.Provider userTaskMonitor, javax.inject.Provider dataSource, javax.inject.Provider goalRepository) {
        this.userTaskMonitor = userTaskMonitor;
        this.dataSource = dataSource;
        this.goalRepository = goalRepository;
    }

    public static GoalSyncTaskFactory create(javax.inject.Provider userTaskMonitor, javax.inject.Provider dataSource, javax.inject.Provider goalRepository) {
        return new GoalSyncTaskFactory(userTaskMonitor, dataSource, goalRepository);
    }

    /**
     * Static constructor call that get also uses; the arguments keep the constructor's order of
     * user monitor, data source and repository.
     */
    public static GoalsByOrganizationUseCase createTask(MonitorCurrentUserTask userTaskMonitor, OrganizationGoalIdsSource dataSource, GoalRepository goalRepository) {
        return new GoalsByOrganizationUseCase(userTaskMonitor, dataSource, goalRepository);
    }

    @Override
    public GoalsByOrganizationUseCase get() {
        // The providers are read and cast on every call. A provider that supplies another type
        // fails here with ClassCastException, not when the factory is created.
        return createTask((MonitorCurrentUserTask) this.userTaskMonitor.get(), (OrganizationGoalIdsSource) this.dataSource.get(), (GoalRepository) this.goalRepository.get());
    }
}
