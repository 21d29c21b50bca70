/*
 * Kotlin zero-argument function that tells the stored LifeWheelCallback the flow was dismissed and
 * returns Unit; with a null callback the call does nothing.
 */
package belrodor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CompletionAction extends Lambda implements Function0 {
  final LifeWheelCallback callback;

  CompletionAction(LifeWheelCallback callback) {
    super(0);
    this.callback = callback;
  }

  @Override
  public Object invoke() {
    notifyDismissed();
    return Unit.INSTANCE;
  }

  public final void notifyDismissed() {
    LifeWheelCallback callback = this.callback;
    if (callback != null) callback.onDismissed();
  }
}
