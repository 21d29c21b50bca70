/*
 * Injection provider for the goals tab view-state stream. get pulls a GoalsViewModel from its
 * provider and asks the module for that model's observeState stream.
 */
package app.goals.tab;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class GoalsTabModule_ProvideGoalsStreamFactory implements Provider {
    private final GoalsTabModule module;
    private final Provider builderProvider;

    public GoalsTabModule_ProvideGoalsStreamFactory(GoalsTabModule module, Provider builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    public static GoalsTabModule_ProvideGoalsStreamFactory create(GoalsTabModule module, Provider builderProvider) {
        return new GoalsTabModule_ProvideGoalsStreamFactory(module, builderProvider);
    }

    public static Observable provideGoalsStreamFromBuilder(GoalsTabModule module, GoalsViewModel builder) {
        // The module's stream is passed through yw.b_2.c and cast back to Observable before it is
        // returned.
        return (Observable) yw.b_2.c(module.provideGoalsStream(builder));
    }

    @Override
    public Observable get() {
        return provideGoalsStreamFromBuilder(module, (GoalsViewModel) builderProvider.get());
    }
}
