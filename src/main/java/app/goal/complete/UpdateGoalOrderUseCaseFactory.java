/*
 * Provider that makes a new UpdateGoalOrderUseCase on each get call from the current-user monitor
 * and goal repository that its two providers return.
 */
package app.goal.complete;

import app.goals.GoalRepository;
import app.user.MonitorCurrentUserTask;

public final class UpdateGoalOrderUseCaseFactory implements javax.inject.Provider {
    private final javax.inject.Provider currentUserTaskMonitor;
    private final javax.inject.Provider goalRepository;

    public UpdateGoalOrderUseCaseFactory(javax.inject.Provider currentUserTaskMonitor, javax.inject.Provider goalRepository) {
        this.currentUserTaskMonitor = currentUserTaskMonitor;
        this.goalRepository = goalRepository;
    }

    public static UpdateGoalOrderUseCaseFactory create(javax.inject.Provider currentUserTaskMonitor, javax.inject.Provider goalRepository) {
        return new UpdateGoalOrderUseCaseFactory(currentUserTaskMonitor, goalRepository);
    }

    public static UpdateGoalOrderUseCase createUpdateGoalOrderUseCase(MonitorCurrentUserTask currentUserTaskMonitor, GoalRepository goalRepository) {
        return new UpdateGoalOrderUseCase(currentUserTaskMonitor, goalRepository);
    }

    @Override
    public UpdateGoalOrderUseCase get() {
        // Arguments are cast and passed in constructor order, monitor first. A provider of another
        // type fails with ClassCastException when get is called, not when the factory is built.
        return createUpdateGoalOrderUseCase((MonitorCurrentUserTask) this.currentUserTaskMonitor.get(), (GoalRepository) this.goalRepository.get());
    }
}
