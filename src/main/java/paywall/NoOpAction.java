/*
 * Zero-argument callback that does nothing and returns Unit; PaywallScreen substitutes its shared
 * INSTANCE when onClose is omitted.
 */
package paywall;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   NoOpAction() {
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
