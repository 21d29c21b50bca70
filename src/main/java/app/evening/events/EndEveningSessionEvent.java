/*
 * An event with the fixed name end_evening_session and no fields of its own.
 */
package app.evening.events;

import app.events.Event;

public final class EndEveningSessionEvent extends Event {
  public EndEveningSessionEvent() {
    super("end_evening_session");
  }
}
