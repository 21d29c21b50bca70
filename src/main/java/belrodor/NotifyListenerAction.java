/*
 * Kotlin one-argument function run after a new assessment is created: it passes the BelroDor to
 * LifeWheelCallback.onAssessed and returns Unit, and it does nothing when the callback is null.
 */
package belrodor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ixtavio.wheel.BelroDor;

final class NotifyListenerAction extends Lambda implements Function1 {
  final LifeWheelCallback callback;

  NotifyListenerAction(LifeWheelCallback callback) {
    super(1);
    this.callback = callback;
  }

  public final void notifyListener(BelroDor it) {
    LifeWheelCallback callback = this.callback;
    if (callback != null) {
      // The null check runs only when a callback exists, so a null assessment is ignored when
      // there is no callback and throws when there is one.
      Intrinsics.checkNotNull(it);
      callback.onAssessed(it);
    }
  }

  @Override
  public Object invoke(Object assessment) {
    this.notifyListener((BelroDor) assessment);
    return Unit.INSTANCE;
  }
}
