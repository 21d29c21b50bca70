/*
 * Dagger-style provider that binds an AgendaViewModel to a PublishSubject through
 * RelayModule.buildWithRelay and returns the resulting Observable.
 */
package app.providers;

import agenda.AgendaViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

import app.subject2.PublishSubject;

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
    public Observable get() {
        // Both dependencies are resolved on every get(). StateRelayFactory on its own builds a new
        // subject per call, so this view model shares a subject with other consumers only if the
        // same instance reaches both.
        return provideCombined(this.module, (AgendaViewModel) this.builderProvider.get(), (PublishSubject) this.relayProvider.get());
    }

    public static CombinedObservableFactory create(RelayModule module, Provider builder, Provider relay) {
        return new CombinedObservableFactory(module, builder, relay);
    }

    public static Observable provideCombined(RelayModule module, AgendaViewModel builder, PublishSubject relay) {
        // A null from bind is rejected with NullPointerException by checkNotNullFromProvides.
        return (Observable) Preconditions.checkNotNullFromProvides(module.buildWithRelay(builder, relay));
    }
}
