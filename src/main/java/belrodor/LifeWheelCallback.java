/*
 * Receives the outcome of the flow: a created or updated BelroDor, or a dismissal.
 */
package belrodor;

import app.ixtavio.wheel.BelroDor;

public interface LifeWheelCallback {
  void onAssessed(BelroDor assessment);
  void onDismissed();
}
