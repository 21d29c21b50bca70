package app.providers;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.subject2.b_2;

public final class RelayFactory implements Provider {

    private final RelayModule module;

    public RelayFactory(RelayModule module) {
        this.module = module;
    }

    @Override
    public b_2 get() {
        return provideRelay(this.module);
    }

    /**
     * Calls createPublishRelay again on every get(); a null result throws NullPointerException at
     * provision time.
     */
    public static b_2 provideRelay(RelayModule module) {
        return (b_2) Preconditions.checkNotNullFromProvides(module.createPublishRelay());
    }

    public static RelayFactory create(RelayModule module) {
        return new RelayFactory(module);
    }
}
