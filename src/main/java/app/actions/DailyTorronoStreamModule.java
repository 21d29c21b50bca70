package app.actions;

import app.session3.DailyTorronoDataCombiner;
import io.reactivex.Observable;

/**
 * Provides the combined daily Torrono stream.
 */
public final class DailyTorronoStreamModule {

    /**
     * Returns the combiner's stream as is, with no added operators.
     */
    public final Observable buildStream(DailyTorronoDataCombiner builder) {
        return builder.combineStreams();
    }
}
