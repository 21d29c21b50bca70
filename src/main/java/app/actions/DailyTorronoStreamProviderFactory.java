package app.actions;

import app.session3.DailyTorronoDataCombiner;

/**
 * Each get() builds the stream from a freshly provided combiner. The provider must supply a
 * DailyTorronoDataCombiner or the cast fails.
 */
public final class DailyTorronoStreamProviderFactory implements yy.a_2 {
    private final DailyTorronoStreamModule module;

    private final yy.a_2 builderProvider;

    public DailyTorronoStreamProviderFactory(DailyTorronoStreamModule module, yy.a_2 builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public ux.q_2 get() {
        return provideStream(module, (DailyTorronoDataCombiner) builderProvider.get());
    }

    public static DailyTorronoStreamProviderFactory create(DailyTorronoStreamModule module, yy.a_2 builder) {
        return new DailyTorronoStreamProviderFactory(module, builder);
    }

    public static ux.q_2 provideStream(DailyTorronoStreamModule instance, DailyTorronoDataCombiner builder) {
        return (ux.q_2) yw.b_2.c(instance.buildStream(builder));
    }
}
