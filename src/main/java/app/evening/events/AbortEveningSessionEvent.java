/*
 * An event with the fixed name abort_evening_session and no fields of its own.
 */
package app.evening.events;

import app.events.Event;

public final class AbortEveningSessionEvent extends Event {
  public AbortEveningSessionEvent() {
    super("abort_evening_session");
  }
}
