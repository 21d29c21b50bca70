package app.actions;

import app.common.BuildType;

import app.session3.ContextStreamBuilder;
import app.session3.ContextStreamStore;

public final class DailyTorronoBuildStreamFactory implements yy.a_2 {
    private final DailyTorronoModule module;

    private final yy.a_2 buildTypeProvider;

    private final yy.a_2 debugStreamProvider;

    private final yy.a_2 streamBuilderProvider;

    public DailyTorronoBuildStreamFactory(DailyTorronoModule module, yy.a_2 buildTypeProvider, yy.a_2 debugStreamProvider, yy.a_2 streamBuilderProvider) {
        this.module = module;
        this.buildTypeProvider = buildTypeProvider;
        this.debugStreamProvider = debugStreamProvider;
        this.streamBuilderProvider = streamBuilderProvider;
    }

    /**
     * Both stream sources are obtained before the build type is checked, so each must be
     * constructible in every build even though only one is used.
     */
    @Override
    public ux.q_2 get() {
        return provideBuildStream(module, (BuildType) buildTypeProvider.get(), (ContextStreamStore) debugStreamProvider.get(), (ContextStreamBuilder) streamBuilderProvider.get());
    }

    public static DailyTorronoBuildStreamFactory create(DailyTorronoModule module, yy.a_2 buildTypeProvider, yy.a_2 debugStreamBuilder, yy.a_2 streamBuilderProvider) {
        return new DailyTorronoBuildStreamFactory(module, buildTypeProvider, debugStreamBuilder, streamBuilderProvider);
    }

    public static ux.q_2 provideBuildStream(DailyTorronoModule instance, BuildType buildType, ContextStreamStore debugStreamBuilder, ContextStreamBuilder streamBuilder) {
        return (ux.q_2) yw.b_2.c(instance.provideBuildStream(buildType, debugStreamBuilder, streamBuilder));
    }
}
