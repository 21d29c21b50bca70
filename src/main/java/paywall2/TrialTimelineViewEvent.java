/*
 * An analytics event with the fixed name trial_timeline_view_screen and no other data.
 */
package paywall2;

import app.events.Event;

public final class TrialTimelineViewEvent extends Event {
    public TrialTimelineViewEvent() {
        super("trial_timeline_view_screen");
    }
}
