/*
 * Supplies a LifeWheelCallback by taking a Conductor Controller from the injected provider and
 * asking LifeWheelModule for the callback tied to it.
 */
package belrodor;

public final class ControllerProvider implements javax.inject.Provider<LifeWheelCallback> {

  private final LifeWheelModule module;

  private final javax.inject.Provider<com.bluelinelabs.conductor.Controller> controllerProvider;

  public ControllerProvider(
      LifeWheelModule module, javax.inject.Provider<com.bluelinelabs.conductor.Controller> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LifeWheelCallback get() {
    return provideController(module, controllerProvider.get());
  }

  public static LifeWheelCallback provideController(
      LifeWheelModule instance, com.bluelinelabs.conductor.Controller controller) {
    // The result is null unless the controller's target controller implements LifeWheelCallback,
    // so users such as CompletionAction and NotifyListenerAction must accept a null callback.
    return instance.provideCallback(controller);
  }

  public static ControllerProvider create(
      LifeWheelModule module, javax.inject.Provider<com.bluelinelabs.conductor.Controller> controllerProvider) {
    return new ControllerProvider(module, controllerProvider);
  }

}
