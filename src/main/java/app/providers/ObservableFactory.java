/*
 * Dagger-style provider that hands out a BehaviorRelay typed as a plain Observable, so holders of
 * this type can subscribe but get no accept method.
 */
package app.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

import com.jakewharton.rxrelay2.BehaviorRelay;

public final class ObservableFactory implements Provider {

    private final RelayModule module;

    private final Provider relayProvider;

    public ObservableFactory(RelayModule module, Provider relay) {
        this.module = module;
        this.relayProvider = relay;
    }

    @Override
    public Observable get() {
        // The returned Observable is the relay itself. With RelayFactory alone, every get()
        // therefore yields a different relay.
        return provideObservable(this.module, (BehaviorRelay) this.relayProvider.get());
    }

    public static Observable provideObservable(RelayModule module, BehaviorRelay relay) {
        return (Observable) Preconditions.checkNotNullFromProvides(module.asFlowable(relay));
    }

    public static ObservableFactory create(RelayModule module, Provider relay) {
        return new ObservableFactory(module, relay);
    }
}
