/*
 * Forwards each event to every listener in the given list, in list order, on the calling thread;
 * if one listener throws, the loop stops and later listeners miss that event.
 */
package app.analytics;

import app.events.Event;
import app.events.EventListener;

import java.util.List;

import nz.Intrinsics;

public final class CompositeEventLogger implements EventListener {
    private final List eventLoggers;

    public CompositeEventLogger(List eventLoggers) {
        Intrinsics.g(eventLoggers, "eventLoggers");
        this.eventLoggers = eventLoggers;
    }

    @Override // app.events.EventListener
    public void onEvent(Event event) {
        Intrinsics.g(event, "event");
        for (EventListener eventListener : (List<EventListener>) this.eventLoggers) {
            eventListener.onEvent(event);
        }
    }
}
