/*
 * Provider that builds a new CreateGoalUseCase on every get call. It pulls the premium access
 * repository, goal repository and event listener from their own providers at that moment. create
 * wraps the three providers, and createGoalUseCase is the plain constructor call that get uses.
 */
package app.goal.complete;

import app.events.EventListener;
import app.goals.GoalRepository;
import app.premium.PremiumAccessRepository;

public final class CreateGoalUseCaseFactory implements javax.inject.Provider {
    private final javax.inject.Provider userRepository;
    private final javax.inject.Provider goalRepository;
    private final javax.inject.Provider eventLogger;

    public CreateGoalUseCaseFactory(javax.inject.Provider userRepository, javax.inject.Provider goalRepository, javax.inject.Provider eventLogger) {
        this.userRepository = userRepository;
        this.goalRepository = goalRepository;
        this.eventLogger = eventLogger;
    }

    public static CreateGoalUseCaseFactory create(javax.inject.Provider userRepository, javax.inject.Provider goalRepository, javax.inject.Provider eventLogger) {
        return new CreateGoalUseCaseFactory(userRepository, goalRepository, eventLogger);
    }

    public static CreateGoalUseCase createGoalUseCase(PremiumAccessRepository userRepository, GoalRepository goalRepository, EventListener eventLogger) {
        return new CreateGoalUseCase(userRepository, goalRepository, eventLogger);
    }

    @Override
    public CreateGoalUseCase get() {
        // Each provider is queried on every call, not at construction, and its value is cast to
        // the expected type. A provider that supplies another type fails here with
        // ClassCastException.
        return createGoalUseCase((PremiumAccessRepository) this.userRepository.get(), (GoalRepository) this.goalRepository.get(), (EventListener) this.eventLogger.get());
    }
}
