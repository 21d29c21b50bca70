/*
 * An event with the fixed name start_evening_session and no fields of its own.
 */
package app.evening.events;

import app.events.Event;

public final class StartEveningSessionEvent extends Event {
  public StartEveningSessionEvent() {
    super("start_evening_session");
  }
}
