/*
 * Dependency-injection provider that asks GoalsModule for the AgendaRepository, passing it the
 * FirebaseUserDayPlanRepository from the wrapped provider. provideRepository is static so it can
 * be called without a provider instance; the module's result passes through yw.b_2.c and is cast
 * to AgendaRepository.
 */
package app.goal.factories;

import app.agenda3.AgendaRepository;
import app.dayplan.firebase.FirebaseUserDayPlanRepository;

import javax.inject.Provider;

public final class GoalRepositoryProvider implements Provider {
    private final GoalsModule goalsModule;
    private final Provider repositoryProvider;

    public GoalRepositoryProvider(GoalsModule goalsModule, Provider provider) {
        this.goalsModule = goalsModule;
        this.repositoryProvider = provider;
    }

    public static GoalRepositoryProvider create(GoalsModule goalsModule, Provider provider) {
        return new GoalRepositoryProvider(goalsModule, provider);
    }

    public static AgendaRepository provideRepository(GoalsModule goalsModule, FirebaseUserDayPlanRepository firebaseUserDayPlanRepository) {
        return (AgendaRepository) yw.b_2.c(goalsModule.provideGoalRepository(firebaseUserDayPlanRepository));
    }

    @Override
    public AgendaRepository get() {
        return provideRepository(this.goalsModule, (FirebaseUserDayPlanRepository) this.repositoryProvider.get());
    }
}
