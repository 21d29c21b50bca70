/*
 * Provider that creates a fresh GetGoalStreamUseCase on each get call, using the goal repository
 * its wrapped provider returns.
 */
package app.goal.complete;

import app.goals.GoalRepository;

public final class GetGoalStreamUseCaseFactory implements javax.inject.Provider {
    private final javax.inject.Provider goalRepository;

    public GetGoalStreamUseCaseFactory(javax.inject.Provider goalRepository) {
        this.goalRepository = goalRepository;
    }

    public static GetGoalStreamUseCaseFactory create(javax.inject.Provider goalRepository) {
        return new GetGoalStreamUseCaseFactory(goalRepository);
    }

    public static GetGoalStreamUseCase createGoalStream(GoalRepository goalRepository) {
        return new GetGoalStreamUseCase(goalRepository);
    }

    @Override
    public GetGoalStreamUseCase get() {
        // The repository provider is read on every call, so each use case gets whatever instance
        // that provider hands out at that time.
        return createGoalStream((GoalRepository) this.goalRepository.get());
    }
}
