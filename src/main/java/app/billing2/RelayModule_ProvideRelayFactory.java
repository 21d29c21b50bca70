package app.billing2;

import dagger.internal.Preconditions;

import app.subject2.d_2;

import javax.inject.Provider;

/**
 * Each get() calls module.provideRelay() again; this factory caches no instance.
 */
public final class RelayModule_ProvideRelayFactory implements Provider {
    private final RelayModule module;

    public RelayModule_ProvideRelayFactory(RelayModule module) {
        this.module = module;
    }

    public static d_2 provideRelay(RelayModule module) {
        return (d_2) Preconditions.c(module.provideRelay());
    }

    public static RelayModule_ProvideRelayFactory create(RelayModule module) {
        return new RelayModule_ProvideRelayFactory(module);
    }

    @Override
    public d_2 get() {
        return provideRelay(module);
    }
}
