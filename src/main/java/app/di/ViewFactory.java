/*
 * Provides the ControllerModule's controller typed as a Conductor Controller, reading it through
 * the module on every get() call.
 */
package app.di;

public final class ViewFactory implements javax.inject.Provider {
  private final ControllerModule module;

  public ViewFactory(ControllerModule module) {
    this.module = module;
  }
  
  /**
   * Yields the module's controller typed as com.bluelinelabs.conductor.Controller, the same object ControllerFactory returns.
   */
  public static com.bluelinelabs.conductor.Controller view(ControllerModule instance) {
    return (com.bluelinelabs.conductor.Controller) yw.b_2.c(instance.view());
  }
  
  public static ViewFactory create(ControllerModule module) {
    return new ViewFactory(module);
  }
  
  @Override
  public com.bluelinelabs.conductor.Controller get() {
    return view(this.module);
  }
}
