/*
 * Event named "view_review_prompt" that records where the prompt was shown. getParams reads
 * location.key() on each call under the name "location", so SETTINGS gives "settings".
 */
package reviewprompt;

import az.n0_2;

import app.events.Event;

import java.util.Map;

import nz.p_2;

import zy.s_2;

public final class ReviewPromptViewedEvent extends Event {
    private final ReviewPromptLocation location;

    public ReviewPromptViewedEvent(ReviewPromptLocation location) {
        super("view_review_prompt");
        p_2.g(location, "location");
        this.location = location;
    }

    @Override
    public Map getParams() {
        return n0_2.k(s_2.a("location", this.location.key()));
    }
}
