package app.goal.complete;

import app.goals.GoalRepository;

/**
 * Each get() creates a new GetGoalStreamUseCase around the repository fetched from the injected
 * source at that call.
 */
public final class GetGoalStreamUseCaseFactory implements yy.a_2 {
    private final yy.a_2 goalRepository;

    public GetGoalStreamUseCaseFactory(yy.a_2 goalRepository) {
        this.goalRepository = goalRepository;
    }

    public static GetGoalStreamUseCaseFactory create(yy.a_2 goalRepository) {
        return new GetGoalStreamUseCaseFactory(goalRepository);
    }

    public static GetGoalStreamUseCase createGoalStream(GoalRepository goalRepository) {
        return new GetGoalStreamUseCase(goalRepository);
    }

    @Override
    public GetGoalStreamUseCase get() {
        return createGoalStream((GoalRepository) this.goalRepository.get());
    }
}
