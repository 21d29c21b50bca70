/*
 * Shared do-nothing callback for checked-state changes. invoke unboxes its argument as a Boolean,
 * so a null argument would throw, and then returns Unit.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpBooleanAction extends Lambda implements Function1 {
   public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

   NoOpBooleanAction() {
      super(1);
   }

   public final void onCheckedChanged(boolean checked) {
   }

   @Override
   public Object invoke(Object checked) {
      this.onCheckedChanged((Boolean)checked);
      return Unit.INSTANCE;
   }
}
