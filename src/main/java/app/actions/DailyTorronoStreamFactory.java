/*
 * Creates DailyTorronoStream monitors, each built on the sessions Observable of the
 * DailyTorronoSessionStream it receives.
 */
package app.actions;

import app.session3.DailyTorronoSessionStream;
import javax.inject.Provider;

/**
 * Builds a new DailyTorronoStream on every get(). The provider must supply a
 * DailyTorronoSessionStream or the cast fails.
 */
public final class DailyTorronoStreamFactory implements Provider {
    private final Provider streamBuilderProvider;

    public DailyTorronoStreamFactory(Provider streamBuilderProvider) {
        this.streamBuilderProvider = streamBuilderProvider;
    }

    @Override
    public DailyTorronoStream get() {
        // Two get() calls give two separate monitors, each calling observeSessions on the store it
        // receives.
        return newInstance((DailyTorronoSessionStream) streamBuilderProvider.get());
    }

    public static DailyTorronoStreamFactory create(Provider streamBuilderProvider) {
        return new DailyTorronoStreamFactory(streamBuilderProvider);
    }

    public static DailyTorronoStream newInstance(DailyTorronoSessionStream streamBuilder) {
        return new DailyTorronoStream(streamBuilder);
    }
}
