/*
 * Dagger-style provider that supplies the PublishSubject created by RelayModule.createStateRelay.
 */
package app.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.subject2.PublishSubject;

public final class StateRelayFactory implements Provider {

    private final RelayModule module;

    public StateRelayFactory(RelayModule module) {
        this.module = module;
    }

    @Override
    public PublishSubject get() {
        // Makes a new subject per call. CombinedObservableFactory consumes this type, so both
        // sides share one subject only if the same instance reaches them.
        return provideStateRelay(this.module);
    }

    public static PublishSubject provideStateRelay(RelayModule module) {
        return (PublishSubject) Preconditions.checkNotNullFromProvides(module.createStateRelay());
    }

    public static StateRelayFactory create(RelayModule module) {
        return new StateRelayFactory(module);
    }
}
