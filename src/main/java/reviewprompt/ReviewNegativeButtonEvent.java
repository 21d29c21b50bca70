/*
 * Event named "tap_review_prompt_button_negative" that records where the prompt appeared.
 * getParams reads location.key() on each call under the name "location", so SETTINGS gives
 * "settings".
 */
package reviewprompt;

import az.n0_2;

import app.events.Event;

import java.util.Map;

import nz.p_2;

import zy.s_2;

public final class ReviewNegativeButtonEvent extends Event {
    private final ReviewPromptLocation location;

    public ReviewNegativeButtonEvent(ReviewPromptLocation location) {
        super("tap_review_prompt_button_negative");
        p_2.g(location, "location");
        this.location = location;
    }

    @Override
    public Map getParams() {
        return n0_2.k(s_2.a("location", this.location.key()));
    }
}
