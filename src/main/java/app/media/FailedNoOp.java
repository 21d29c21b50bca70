package app.media;

/**
 * Shared connection-failed callback. It does nothing, so a failed connection produces no state
 * update.
 */
final class FailedNoOp extends nz.r_2 implements mz.a_2 {
  public static final FailedNoOp INSTANCE = new FailedNoOp();

  FailedNoOp() {
    super(0);
  }

  @Override
  public Object invoke() {
    invokeAction();
    return zy.x_2.a;
  }

  public final void invokeAction() {
    // NO-OP callback
  }
}
