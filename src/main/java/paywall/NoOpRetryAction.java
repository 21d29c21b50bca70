/*
 * Zero-argument callback that does nothing and returns Unit; PaywallScreen substitutes its shared
 * INSTANCE when onRetry is omitted.
 */
package paywall;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpRetryAction extends Lambda implements Function0 {
   public static final NoOpRetryAction INSTANCE = new NoOpRetryAction();

   NoOpRetryAction() {
      super(0);
   }

   public final void execute() {
   }

   @Override
   public Object invoke() {
      execute();
      return Unit.INSTANCE;
   }
}
