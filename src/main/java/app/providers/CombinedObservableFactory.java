package app.providers;

import agenda.AgendaViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ux.q_2;

import app.subject2.c_2;

public final class CombinedObservableFactory implements Provider {

    private final RelayModule module;

    private final Provider builderProvider;

    private final Provider relayProvider;

    public CombinedObservableFactory(RelayModule module, Provider builder, Provider relay) {
        this.module = module;
        this.builderProvider = builder;
        this.relayProvider = relay;
    }

    @Override
    public q_2 get() {
        // Both providers are read on every get(), builder first; a provider of the wrong type
        // fails here with ClassCastException.
        return provideCombined(this.module, (AgendaViewModel) this.builderProvider.get(), (c_2) this.relayProvider.get());
    }

    public static CombinedObservableFactory create(RelayModule module, Provider builder, Provider relay) {
        return new CombinedObservableFactory(module, builder, relay);
    }

    /**
     * AgendaViewModel.bind must return non-null or provision fails.
     */
    public static q_2 provideCombined(RelayModule module, AgendaViewModel builder, c_2 relay) {
        return (q_2) Preconditions.checkNotNullFromProvides(module.buildWithRelay(builder, relay));
    }
}
