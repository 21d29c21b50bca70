package app.billing2;

import dagger.internal.Preconditions;

import ux.q_2;

import app.subject2.d_2;

import yy.a_2;

/**
 * Each get() resolves the relay from the provider and passes it to the module, which returns that
 * same object.
 */
public final class RelayModule_ProvideObservableFactory implements a_2 {
    private final RelayModule module;
    private final a_2 provider;

    public RelayModule_ProvideObservableFactory(RelayModule module, a_2 provider) {
        this.module = module;
        this.provider = provider;
    }

    public static q_2 provideObservable(RelayModule module, d_2 relay) {
        return (q_2) Preconditions.c(module.provideObservable(relay));
    }

    public static RelayModule_ProvideObservableFactory create(RelayModule module, a_2 relayProvider) {
        return new RelayModule_ProvideObservableFactory(module, relayProvider);
    }

    @Override
    public q_2 get() {
        // The cast holds only if the provider passed to create yields a d_2; otherwise get()
        // throws ClassCastException.
        return provideObservable(module, (d_2) provider.get());
    }
}
