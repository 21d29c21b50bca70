package app.goal.complete;

import app.goals.GoalRepository;
import app.user.MonitorCurrentUserTask;

/**
 * Each get() builds a new GoalsByOrganizationUseCase from the user monitor, the organization goal
 * id source and the goal repository. The sources are cast in that constructor order, and a wrong
 * type fails there.
 */
public final class GoalSyncTaskFactory implements yy.a_2 {
    private final yy.a_2 userTaskMonitor;
    private final yy.a_2 dataSource;
    private final yy.a_2 goalRepository;

    public GoalSyncTaskFactory(yy.a_2 userTaskMonitor, yy.a_2 dataSource, yy.a_2 goalRepository) {
        this.userTaskMonitor = userTaskMonitor;
        this.dataSource = dataSource;
        this.goalRepository = goalRepository;
    }

    public static GoalSyncTaskFactory create(yy.a_2 userTaskMonitor, yy.a_2 dataSource, yy.a_2 goalRepository) {
        return new GoalSyncTaskFactory(userTaskMonitor, dataSource, goalRepository);
    }

    public static GoalsByOrganizationUseCase createTask(MonitorCurrentUserTask userTaskMonitor, OrganizationGoalIdsSource dataSource, GoalRepository goalRepository) {
        return new GoalsByOrganizationUseCase(userTaskMonitor, dataSource, goalRepository);
    }

    @Override
    public GoalsByOrganizationUseCase get() {
        return createTask((MonitorCurrentUserTask) this.userTaskMonitor.get(), (OrganizationGoalIdsSource) this.dataSource.get(), (GoalRepository) this.goalRepository.get());
    }
}
