package app.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.subject2.c_2;

public final class StateRelayFactory implements Provider {

    private final RelayModule module;

    public StateRelayFactory(RelayModule module) {
        this.module = module;
    }

    @Override
    public c_2 get() {
        return provideStateRelay(this.module);
    }

    /**
     * Each call asks the module for a new state relay; a null return fails with
     * NullPointerException here.
     */
    public static c_2 provideStateRelay(RelayModule module) {
        return (c_2) Preconditions.checkNotNullFromProvides(module.createStateRelay());
    }

    public static StateRelayFactory create(RelayModule module) {
        return new StateRelayFactory(module);
    }
}
