/*
 * Shared do-nothing zero-argument callback, passed where a confirm or dismiss action is required
 * but nothing should happen. invoke returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpConfirmAction extends Lambda implements Function0 {
   public static final NoOpConfirmAction INSTANCE = new NoOpConfirmAction();

   NoOpConfirmAction() {
      super(0);
   }

   public final void execute() {
   }

   @Override
   public Object invoke() {
      this.execute();
      return Unit.INSTANCE;
   }
}
