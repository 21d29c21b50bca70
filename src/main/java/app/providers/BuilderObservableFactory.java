/*
 * Dagger-style provider that resolves a HomeBannerStream and exposes its banner stream through
 * RelayModule.buildFlowable.
 */
package app.providers;

import app.home.banner.HomeBannerStream;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.reactivex.Observable;

public final class BuilderObservableFactory implements Provider {

    private final RelayModule module;

    private final Provider builderProvider;

    public BuilderObservableFactory(RelayModule module, Provider builder) {
        this.module = module;
        this.builderProvider = builder;
    }

    @Override
    public Observable get() {
        // Each get() calls observeBanner() again; whether that returns the same Observable is up
        // to HomeBannerStream.
        return provideBuiltFlowable(this.module, (HomeBannerStream) this.builderProvider.get());
    }

    public static BuilderObservableFactory create(RelayModule module, Provider builder) {
        return new BuilderObservableFactory(module, builder);
    }

    public static Observable provideBuiltFlowable(RelayModule module, HomeBannerStream builder) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return (Observable) Preconditions.checkNotNullFromProvides(module.buildFlowable(builder));
    }
}
