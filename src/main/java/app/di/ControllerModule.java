/*
 * Wraps one BaseController so providers can hand out that same object as a BaseController, as a
 * Conductor Controller, or through its Android Lifecycle; each accessor reads the stored field on
 * every call.
 */
package app.di;

import androidx.lifecycle.Lifecycle;
import com.torrono.app.common.presentation.view.BaseController;

public final class ControllerModule {
  private final BaseController controller;

  public ControllerModule(BaseController controller) {
    nz.p_2.g(controller, "controller");
    this.controller = controller;
  }
  
  public final BaseController controller() {
    return this.controller;
  }
  
  public final com.bluelinelabs.conductor.Controller view() {
    return this.controller;
  }
  
  public final Lifecycle lifecycle() {
    // The lifecycle is read from the controller on each call, so it follows that controller's
    // current state.
    Lifecycle lifecycle = this.controller.getLifecycle();
    nz.p_2.f(lifecycle, "<get-lifecycle>(...)");
    return lifecycle;
  }
}
