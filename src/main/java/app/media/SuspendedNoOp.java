/*
 * Does nothing when invoked and returns Unit; ActivityPlaybackClient passes the shared instance as
 * the browser's connection-suspended action.
 */
package app.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SuspendedNoOp extends Lambda implements Function0 {
  public static final SuspendedNoOp INSTANCE = new SuspendedNoOp();

  SuspendedNoOp() {
    super(0);
  }

  @Override
  public Object invoke() {
    invokeAction();
    return Unit.INSTANCE;
  }

  public final void invokeAction() {
    // NO-OP callback
  }
}
