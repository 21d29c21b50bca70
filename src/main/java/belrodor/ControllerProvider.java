package belrodor;

/**
 * Supplies a LifeWheelCallback, not the controller itself. The result is null when the
 * controller's t1() target does not implement LifeWheelCallback.
 */
public final class ControllerProvider implements javax.inject.Provider<LifeWheelCallback> {

  private final LifeWheelModule module;

  private final javax.inject.Provider<t6.e_2> controllerProvider;

  public ControllerProvider(
      LifeWheelModule module, javax.inject.Provider<t6.e_2> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LifeWheelCallback get() {
    return provideController(module, controllerProvider.get());
  }

  public static LifeWheelCallback provideController(
      LifeWheelModule instance, t6.e_2 controller) {
    return instance.provideCallback(controller);
  }

  public static ControllerProvider create(
      LifeWheelModule module, javax.inject.Provider<t6.e_2> controllerProvider) {
    return new ControllerProvider(module, controllerProvider);
  }

}
