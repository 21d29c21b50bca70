/*
 * Provides the Android Lifecycle of the ControllerModule's controller, read through the module on
 * every get() call rather than stored.
 */
package app.di;

import androidx.lifecycle.Lifecycle;

public final class LifecycleFactory implements javax.inject.Provider {
  private final ControllerModule module;

  public LifecycleFactory(ControllerModule module) {
    this.module = module;
  }
  
  public static LifecycleFactory create(ControllerModule module) {
    return new LifecycleFactory(module);
  }
  
  public static Lifecycle lifecycle(ControllerModule instance) {
    return (Lifecycle) yw.b_2.c(instance.lifecycle());
  }
  
  @Override
  public Lifecycle get() {
    return lifecycle(this.module);
  }
}
