/*
 * Analytics event constructed with the fixed name "blur_app" and no arguments.
 */
package app.analytics.events;

import app.events.Event;

public final class BlurAppAction extends Event {
  public BlurAppAction() {
    super("blur_app");
  }
}
