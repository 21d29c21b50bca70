/*
 * Provides the BaseController held by a ControllerModule: get() delegates to the static controller
 * method, which reads it from the module on each call rather than caching it.
 */
package app.di;

import com.torrono.app.common.presentation.view.BaseController;

public final class ControllerFactory implements javax.inject.Provider {
  private final ControllerModule module;

  public ControllerFactory(ControllerModule module) {
    this.module = module;
  }
  
  public static BaseController controller(ControllerModule instance) {
    return (BaseController) yw.b_2.c(instance.controller());
  }
  
  public static ControllerFactory create(ControllerModule module) {
    return new ControllerFactory(module);
  }
  
  @Override
  public BaseController get() {
    return controller(this.module);
  }
}
