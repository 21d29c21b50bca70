/*
 * Dagger factory that resolves a Relay from its provider on every get and passes it through
 * RelayModule.provideObservable, rejecting a null result.
 */
package app.billing2;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.Relay;

import javax.inject.Provider;

public final class RelayModule_ProvideObservableFactory implements Provider {
    private final RelayModule module;
    /**
     * Source of the relay argument, queried once per get call, so the factory does no caching of
     * its own.
     */
    private final Provider provider;

    public RelayModule_ProvideObservableFactory(RelayModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Observable provideObservable(RelayModule module, Relay relay) {
        // A null relay fails earlier, inside provideObservable's parameter check.
        return (Observable) Preconditions.checkNotNullFromProvides(module.provideObservable(relay));
    }

    public static RelayModule_ProvideObservableFactory create(RelayModule module, Provider relayProvider) {
        return new RelayModule_ProvideObservableFactory(module, relayProvider);
    }

    @Override
    public Observable get() {
        // The cast holds only if the provider passed to create yields a Relay; otherwise get()
        // throws ClassCastException.
        return provideObservable(module, (Relay) provider.get());
    }
}
