/*
 * Supplies the context stream chosen by build type. get() pulls a BuildType, a ContextStreamStore
 * and a ContextStreamBuilder from its three providers. It hands them to
 * DailyTorronoModule.provideBuildStream, which returns one of the two streams.
 */
package app.actions;

import app.common.BuildType;

import app.session3.ContextStreamBuilder;
import app.session3.ContextStreamStore;
import io.reactivex.Observable;
import javax.inject.Provider;

public final class DailyTorronoBuildStreamFactory implements Provider {
    private final DailyTorronoModule module;

    private final Provider buildTypeProvider;

    private final Provider debugStreamProvider;

    private final Provider streamBuilderProvider;

    public DailyTorronoBuildStreamFactory(DailyTorronoModule module, Provider buildTypeProvider, Provider debugStreamProvider, Provider streamBuilderProvider) {
        this.module = module;
        this.buildTypeProvider = buildTypeProvider;
        this.debugStreamProvider = debugStreamProvider;
        this.streamBuilderProvider = streamBuilderProvider;
    }

    @Override
    public Observable get() {
        // Each provider result is cast to its expected type, so a provider that yields another
        // type throws ClassCastException here. All three providers are resolved on every call,
        // even though only one of the two streams is used.
        return provideBuildStream(module, (BuildType) buildTypeProvider.get(), (ContextStreamStore) debugStreamProvider.get(), (ContextStreamBuilder) streamBuilderProvider.get());
    }

    public static DailyTorronoBuildStreamFactory create(DailyTorronoModule module, Provider buildTypeProvider, Provider debugStreamBuilder, Provider streamBuilderProvider) {
        return new DailyTorronoBuildStreamFactory(module, buildTypeProvider, debugStreamBuilder, streamBuilderProvider);
    }

    public static Observable provideBuildStream(DailyTorronoModule instance, BuildType buildType, ContextStreamStore debugStreamBuilder, ContextStreamBuilder streamBuilder) {
        return (Observable) yw.b_2.c(instance.provideBuildStream(buildType, debugStreamBuilder, streamBuilder));
    }
}
