package app.di;

public final class ViewFactory implements yy.a_2 {
  private final ControllerModule module;

  public ViewFactory(ControllerModule module) {
    this.module = module;
  }
  
  /**
   * Yields the module's controller typed as t6.e_2, the same object ControllerFactory returns.
   */
  public static t6.e_2 view(ControllerModule instance) {
    return (t6.e_2) yw.b_2.c(instance.view());
  }
  
  public static ViewFactory create(ControllerModule module) {
    return new ViewFactory(module);
  }
  
  @Override
  public t6.e_2 get() {
    return view(this.module);
  }
}
