/*
 * An analytics event with the fixed name trial_timeline_close_screen and no other data.
 */
package paywall2;

import app.events.Event;

public final class TrialTimelineCloseEvent extends Event {
    public TrialTimelineCloseEvent() {
        super("trial_timeline_close_screen");
    }
}
