/*
 * Analytics event constructed with the fixed name "close_app" and no arguments.
 */
package app.analytics.events;

import app.events.Event;

public final class CloseAppAction extends Event {
  public CloseAppAction() {
    super("close_app");
  }
}
