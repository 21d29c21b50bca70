/*
 * Shared do-nothing zero-argument callback, used as the default click action. invoke returns Unit
 * without any side effects.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpClickAction extends Lambda implements Function0 {
   public static final NoOpClickAction INSTANCE = new NoOpClickAction();

   NoOpClickAction() {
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
