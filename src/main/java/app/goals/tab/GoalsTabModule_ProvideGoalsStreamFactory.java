package app.goals.tab;

import ux.q_2;

import yy.a_2;

/**
 * Each get call first takes a GoalsViewModel from builderProvider, then returns that view model's
 * observeState stream through the module.
 */
public final class GoalsTabModule_ProvideGoalsStreamFactory implements a_2 {
    private final GoalsTabModule module;
    private final a_2 builderProvider;

    public GoalsTabModule_ProvideGoalsStreamFactory(GoalsTabModule module, a_2 builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    public static GoalsTabModule_ProvideGoalsStreamFactory create(GoalsTabModule module, a_2 builderProvider) {
        return new GoalsTabModule_ProvideGoalsStreamFactory(module, builderProvider);
    }

    public static q_2 provideGoalsStreamFromBuilder(GoalsTabModule module, GoalsViewModel builder) {
        return (q_2) yw.b_2.c(module.provideGoalsStream(builder));
    }

    @Override
    public q_2 get() {
        return provideGoalsStreamFromBuilder(module, (GoalsViewModel) builderProvider.get());
    }
}
