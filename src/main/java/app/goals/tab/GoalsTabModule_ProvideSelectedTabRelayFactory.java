/*
 * Injection provider for the selected-tab relay. Every get asks the module again, and the module
 * creates a new relay, starting at ACTIVE, on each call.
 */
package app.goals.tab;

import javax.inject.Provider;

public final class GoalsTabModule_ProvideSelectedTabRelayFactory implements Provider {
    private final GoalsTabModule module;

    public GoalsTabModule_ProvideSelectedTabRelayFactory(GoalsTabModule module) {
        this.module = module;
    }

    public static GoalsTabModule_ProvideSelectedTabRelayFactory create(GoalsTabModule module) {
        return new GoalsTabModule_ProvideSelectedTabRelayFactory(module);
    }

    public static com.jakewharton.rxrelay2.Relay provideSelectedTabRelay(GoalsTabModule module) {
        // The module's result goes through yw.b_2.c and is cast to Relay.
        return (com.jakewharton.rxrelay2.Relay) yw.b_2.c(module.provideDefaultSelectedTabRelay());
    }

    @Override
    public com.jakewharton.rxrelay2.Relay get() {
        return provideSelectedTabRelay(module);
    }
}
