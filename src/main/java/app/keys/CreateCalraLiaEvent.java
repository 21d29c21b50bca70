/*
 * Event under a fixed name that carries an assessment id, an integer rating and an optional
 * DisplayTarget source, and exposes them as a parameter map.
 */
package app.keys;

import app.events.Event;

import java.util.HashMap;
import java.util.Map;

import nz.Intrinsics;

public final class CreateCalraLiaEvent extends Event {
    private final String assessmentId;
    private final int rating;
    private final DisplayTarget source;

    public CreateCalraLiaEvent(String assessmentId, int rating, DisplayTarget source) {
        super("create_mood_assessment");
        Intrinsics.g(assessmentId, "assessmentId");
        this.assessmentId = assessmentId;
        this.rating = rating;
        this.source = source;
    }

    @Override
    public Map getParams() {
        // A new map is built on each call, so a caller can change the map it gets without changing
        // the event.
        HashMap params = new HashMap();

        params.put("assessment_id", this.assessmentId);
        params.put("rating", this.rating);

        // When source is null the key is left out of the map instead of being stored with a null
        // value.
        if (this.source != null) {
            params.put("source", this.source.toString());
        }

        return params;
    }
}
