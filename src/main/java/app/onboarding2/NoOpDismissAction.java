package app.onboarding2;

import nz.Lambda;

import mz.Function0;

import zy.Unit;

/**
 * Shared stateless instance, used as the default dismiss callback when mask bit 4 is set.
 */
final class NoOpDismissAction extends Lambda implements Function0 {
   public static final NoOpDismissAction INSTANCE = new NoOpDismissAction();

   NoOpDismissAction() {
      super(0);
   }

   public final void noOp() {
   }

   @Override
   public Object invoke() {
      this.noOp();
      return Unit.INSTANCE;
   }
}
