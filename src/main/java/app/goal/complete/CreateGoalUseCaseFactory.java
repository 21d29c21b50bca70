package app.goal.complete;

import app.events.EventListener;
import app.goals.GoalRepository;
import app.premium.PremiumAccessRepository;

/**
 * Each get() builds a new CreateGoalUseCase. Sources are read in constructor order (user, goal
 * repository, event logger); one returning the wrong type fails with ClassCastException in get().
 */
public final class CreateGoalUseCaseFactory implements yy.a_2 {
    private final yy.a_2 userRepository;
    private final yy.a_2 goalRepository;
    private final yy.a_2 eventLogger;

    public CreateGoalUseCaseFactory(yy.a_2 userRepository, yy.a_2 goalRepository, yy.a_2 eventLogger) {
        this.userRepository = userRepository;
        this.goalRepository = goalRepository;
        this.eventLogger = eventLogger;
    }

    public static CreateGoalUseCaseFactory create(yy.a_2 userRepository, yy.a_2 goalRepository, yy.a_2 eventLogger) {
        return new CreateGoalUseCaseFactory(userRepository, goalRepository, eventLogger);
    }

    public static CreateGoalUseCase createGoalUseCase(PremiumAccessRepository userRepository, GoalRepository goalRepository, EventListener eventLogger) {
        return new CreateGoalUseCase(userRepository, goalRepository, eventLogger);
    }

    @Override
    public CreateGoalUseCase get() {
        return createGoalUseCase((PremiumAccessRepository) this.userRepository.get(), (GoalRepository) this.goalRepository.get(), (EventListener) this.eventLogger.get());
    }
}
