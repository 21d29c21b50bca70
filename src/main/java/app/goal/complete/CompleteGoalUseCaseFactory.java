/*
 * Creates CompleteGoalUseCase2 instances from a goal repository provider and an event listener
 * provider. The providers are only stored until get is called, and each get call constructs a new
 * use case from fresh provider lookups.
 */
package app.goal.complete;

import app.events.EventListener;
import app.goals.GoalRepository;
import javax.inject.Provider;

public final class CompleteGoalUseCaseFactory implements Provider {

    private final Provider goalRepositoryProvider;

    private final Provider eventLoggerProvider;

    public CompleteGoalUseCaseFactory(Provider goalRepositoryProvider, Provider eventLoggerProvider) {
        this.goalRepositoryProvider = goalRepositoryProvider;
        this.eventLoggerProvider = eventLoggerProvider;
    }

    public static CompleteGoalUseCaseFactory create(Provider goalRepositoryProvider, Provider eventLoggerProvider) {
        return new CompleteGoalUseCaseFactory(goalRepositoryProvider, eventLoggerProvider);
    }

    public static CompleteGoalUseCase2 newInstance(GoalRepository goalRepository, EventListener eventListener) {
        return new CompleteGoalUseCase2(goalRepository, eventListener);
    }

    @Override
    public final CompleteGoalUseCase2 get() {
        // The goal repository comes first and the event listener second, matching newInstance and
        // the use case constructor.
        return newInstance((GoalRepository) this.goalRepositoryProvider.get(), (EventListener) this.eventLoggerProvider.get());
    }
}
