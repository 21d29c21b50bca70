/*
 * Analytics event constructed with the fixed name "focus_app" and no arguments.
 */
package app.analytics.events;

import app.events.Event;

public final class FocusAppAction extends Event {
  public FocusAppAction() {
    super("focus_app");
  }
}
