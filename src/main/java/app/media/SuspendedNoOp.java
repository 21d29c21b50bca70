package app.media;

/**
 * Shared connection-suspended callback. It does nothing, so suspension leaves the client
 * unchanged.
 */
final class SuspendedNoOp extends nz.r_2 implements mz.a_2 {
  public static final SuspendedNoOp INSTANCE = new SuspendedNoOp();

  SuspendedNoOp() {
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
