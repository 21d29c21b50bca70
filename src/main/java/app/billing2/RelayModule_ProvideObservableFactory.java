package app.billing2;

import dagger.internal.Preconditions;

import io.reactivex.Observable;

import app.subject2.d_2;

import javax.inject.Provider;

/**
 * Each get() resolves the relay from the provider and passes it to the module, which returns that
 * same object.
 */
public final class RelayModule_ProvideObservableFactory implements Provider {
    private final RelayModule module;
    private final Provider provider;

    public RelayModule_ProvideObservableFactory(RelayModule module, Provider provider) {
        this.module = module;
        this.provider = provider;
    }

    public static Observable provideObservable(RelayModule module, d_2 relay) {
        return (Observable) Preconditions.c(module.provideObservable(relay));
    }

    public static RelayModule_ProvideObservableFactory create(RelayModule module, Provider relayProvider) {
        return new RelayModule_ProvideObservableFactory(module, relayProvider);
    }

    @Override
    public Observable get() {
        // The cast holds only if the provider passed to create yields a d_2; otherwise get()
        // throws ClassCastException.
        return provideObservable(module, (d_2) provider.get());
    }
}
