package app.actions;

import app.session3.DailyTorronoSessionStream;

/**
 * Builds a new DailyTorronoStream on every get(). The provider must supply a
 * DailyTorronoSessionStream or the cast fails.
 */
public final class DailyTorronoStreamFactory implements yy.a_2 {
    private final yy.a_2 streamBuilderProvider;

    public DailyTorronoStreamFactory(yy.a_2 streamBuilderProvider) {
        this.streamBuilderProvider = streamBuilderProvider;
    }

    @Override
    public DailyTorronoStream get() {
        return newInstance((DailyTorronoSessionStream) streamBuilderProvider.get());
    }

    public static DailyTorronoStreamFactory create(yy.a_2 streamBuilderProvider) {
        return new DailyTorronoStreamFactory(streamBuilderProvider);
    }

    public static DailyTorronoStream newInstance(DailyTorronoSessionStream streamBuilder) {
        return new DailyTorronoStream(streamBuilder);
    }
}
