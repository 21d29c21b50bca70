/*
 * Callback contract with a single method that receives an Event.
 */
package app.events;

public interface EventListener {
    void onEvent(Event event);
}
