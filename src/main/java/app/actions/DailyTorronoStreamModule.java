package app.actions;

import app.session3.DailyTorronoDataCombiner;

/**
 * Provides the combined daily Torrono stream.
 */
public final class DailyTorronoStreamModule {

    /**
     * Returns the combiner's stream as is, with no added operators.
     */
    public final ux.q_2 buildStream(DailyTorronoDataCombiner builder) {
        return builder.combineStreams();
    }
}
