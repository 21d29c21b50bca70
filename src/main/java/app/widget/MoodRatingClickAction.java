/*
 * Event for a tap on a mood tracker widget face, carrying the chosen rating.
 */
package app.widget;

import app.events.Event;

import java.util.HashMap;

public final class MoodRatingClickAction extends Event {
    private final int rating;

    public MoodRatingClickAction(int rating) {
        super("click_mood_tracker_widget_face");
        this.rating = rating;
    }

    @Override
    public HashMap getParams() {
        HashMap map = new HashMap();
        // Each call returns a new map holding the rating, boxed as an Integer.
        map.put("rating", rating);
        return map;
    }
}
