/*
 * Dagger factory whose get calls RelayModule.provideRelay each time, so every get yields a new
 * BehaviorRelay rather than a shared one.
 */
package app.billing2;

import dagger.internal.Preconditions;

import com.jakewharton.rxrelay2.Relay;

import javax.inject.Provider;

public final class RelayModule_ProvideRelayFactory implements Provider {
    private final RelayModule module;

    public RelayModule_ProvideRelayFactory(RelayModule module) {
        this.module = module;
    }

    public static Relay provideRelay(RelayModule module) {
        return (Relay) Preconditions.checkNotNullFromProvides(module.provideRelay());
    }

    public static RelayModule_ProvideRelayFactory create(RelayModule module) {
        return new RelayModule_ProvideRelayFactory(module);
    }

    @Override
    public Relay get() {
        // Any sharing of one relay between consumers must come from how this provider is held, not
        // from here.
        return provideRelay(module);
    }
}
