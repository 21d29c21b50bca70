/*
 * Analytics event constructed with the fixed name "open_app" and no arguments.
 */
package app.analytics.events;

import app.events.Event;

public final class OpenAppAction extends Event {
  public OpenAppAction() {
    super("open_app");
  }
}
