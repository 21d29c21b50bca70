package app.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ux.q_2;

import app.subject2.b_2;

public final class ObservableFactory implements Provider {

    private final RelayModule module;

    private final Provider relayProvider;

    public ObservableFactory(RelayModule module, Provider relay) {
        this.module = module;
        this.relayProvider = relay;
    }

    @Override
    public q_2 get() {
        // The relay is fetched on each get(), so this flowable shares a relay with publishers only
        // when relayProvider returns the same instance.
        return provideObservable(this.module, (b_2) this.relayProvider.get());
    }

    public static q_2 provideObservable(RelayModule module, b_2 relay) {
        return (q_2) Preconditions.checkNotNullFromProvides(module.asFlowable(relay));
    }

    public static ObservableFactory create(RelayModule module, Provider relay) {
        return new ObservableFactory(module, relay);
    }
}
