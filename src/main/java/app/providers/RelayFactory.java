/*
 * Dagger-style provider that asks RelayModule for a BehaviorRelay.
 */
package app.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class RelayFactory implements Provider {

    private final RelayModule module;

    public RelayFactory(RelayModule module) {
        this.module = module;
    }

    @Override
    public BehaviorRelay get() {
        // Each call makes a new relay, so two callers of get() receive different relays unless the
        // provider is cached elsewhere.
        return provideRelay(this.module);
    }

    public static BehaviorRelay provideRelay(RelayModule module) {
        return (BehaviorRelay) Preconditions.checkNotNullFromProvides(module.createPublishRelay());
    }

    public static RelayFactory create(RelayModule module) {
        return new RelayFactory(module);
    }
}
