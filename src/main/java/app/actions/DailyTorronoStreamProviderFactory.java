/*
 * Supplies the combined Observable. get() asks builderProvider for a DailyTorronoDataCombiner and
 * returns its combineStreams() result through DailyTorronoStreamModule.buildStream.
 */
package app.actions;

import app.session3.DailyTorronoDataCombiner;
import io.reactivex.Observable;
import javax.inject.Provider;

/**
 * Each get() builds the stream from a freshly provided combiner. The provider must supply a
 * DailyTorronoDataCombiner or the cast fails.
 */
public final class DailyTorronoStreamProviderFactory implements Provider {
    private final DailyTorronoStreamModule module;

    private final Provider builderProvider;

    public DailyTorronoStreamProviderFactory(DailyTorronoStreamModule module, Provider builderProvider) {
        this.module = module;
        this.builderProvider = builderProvider;
    }

    @Override
    public Observable get() {
        return provideStream(module, (DailyTorronoDataCombiner) builderProvider.get());
    }

    public static DailyTorronoStreamProviderFactory create(DailyTorronoStreamModule module, Provider builder) {
        return new DailyTorronoStreamProviderFactory(module, builder);
    }

    public static Observable provideStream(DailyTorronoStreamModule instance, DailyTorronoDataCombiner builder) {
        // Static form for callers that already hold a combiner; each call invokes combineStreams
        // on it again.
        return (Observable) yw.b_2.c(instance.buildStream(builder));
    }
}
