/*
 * Event that carries only a fixed name string and no fields of its own.
 */
package app.keys;

import app.events.Event;

public final class CompleteCalraLiaCreateFlowEvent extends Event {
    public CompleteCalraLiaCreateFlowEvent() {
        super("complete_mood_assessment_create_flow");
    }
}
