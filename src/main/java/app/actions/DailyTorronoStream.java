/*
 * Wraps the sessions Observable of a DailyTorronoSessionStream in a StreamMonitor, which
 * DailyTorronoModule reads through getDistinctStream.
 */
package app.actions;

import app.billing2.StreamMonitor;
import app.session3.DailyTorronoSessionStream;

/**
 * Monitors the daily Torrono session stream.
 */
public final class DailyTorronoStream extends StreamMonitor {
    public DailyTorronoStream(DailyTorronoSessionStream streamBuilder) {
        super(streamBuilder.observeSessions(), false, 2, null);
    }
}
