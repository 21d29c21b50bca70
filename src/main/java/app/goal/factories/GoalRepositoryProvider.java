package app.goal.factories;

import app.agenda3.AgendaRepository;
import app.dayplan.firebase.FirebaseUserDayPlanRepository;

import yy.a_2;

/**
 * Asks GoalsModule for the AgendaRepository on every get(), passing the day-plan repository from
 * its provider. The module returns that same object.
 */
public final class GoalRepositoryProvider implements a_2 {
    private final GoalsModule goalsModule;
    private final a_2 repositoryProvider;

    public GoalRepositoryProvider(GoalsModule goalsModule, a_2 provider) {
        this.goalsModule = goalsModule;
        this.repositoryProvider = provider;
    }

    public static GoalRepositoryProvider create(GoalsModule goalsModule, a_2 provider) {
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
