package app.goals.tab;

import yy.a_2;

/**
 * Each get call asks the module again for the selected tab relay.
 */
public final class GoalsTabModule_ProvideSelectedTabRelayFactory implements a_2 {
    private final GoalsTabModule module;

    public GoalsTabModule_ProvideSelectedTabRelayFactory(GoalsTabModule module) {
        this.module = module;
    }

    public static GoalsTabModule_ProvideSelectedTabRelayFactory create(GoalsTabModule module) {
        return new GoalsTabModule_ProvideSelectedTabRelayFactory(module);
    }

    public static vj.d_2 provideSelectedTabRelay(GoalsTabModule module) {
        return (vj.d_2) yw.b_2.c(module.provideDefaultSelectedTabRelay());
    }

    @Override
    public vj.d_2 get() {
        return provideSelectedTabRelay(module);
    }
}
