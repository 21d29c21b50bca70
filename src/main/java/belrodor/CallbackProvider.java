/*
 * Supplies the no-argument completion function built by LifeWheelModule. Each get first pulls a
 * LifeWheelCallback from the injected provider, so the function is bound to whatever callback that
 * provider returns at that moment.
 */
package belrodor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackProvider implements javax.inject.Provider<Function0<Unit>> {

  private final LifeWheelModule module;

  private final javax.inject.Provider<LifeWheelCallback> callbackProvider;

  public CallbackProvider(
      LifeWheelModule module, javax.inject.Provider<LifeWheelCallback> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public Function0<Unit> get() {
    return provideCompletion(module, callbackProvider.get());
  }

  public static Function0<Unit> provideCompletion(
      LifeWheelModule instance, LifeWheelCallback callback) {
    // The callback can be null, because LifeWheelModule.provideCallback returns null when no
    // target controller matches; the CompletionAction made from it then does nothing when run.
    return (Function0<Unit>) yw.b_2.c(instance.provideCompletion(callback));
  }

  public static CallbackProvider create(
      LifeWheelModule module, javax.inject.Provider<LifeWheelCallback> callbackProvider) {
    return new CallbackProvider(module, callbackProvider);
  }

}
