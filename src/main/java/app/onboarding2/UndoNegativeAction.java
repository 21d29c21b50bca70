/*
 * Adapts a no-argument callback to the snackbar's one-argument negative-button handler. The
 * CustomSnackbar argument is only passed to Intrinsics.g, and each invocation runs onUndo once.
 */
package app.onboarding2;

import app.ui2.CustomSnackbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class UndoNegativeAction extends Lambda implements Function1 {
   final Function0 onUndo;

   UndoNegativeAction(Function0 onUndo) {
      super(1);
      this.onUndo = onUndo;
   }

   public final void onNegativeClick(CustomSnackbar $this$negativeButton) {
      Intrinsics.g($this$negativeButton, "$this$negativeButton");
      this.onUndo.invoke();
   }

   @Override
   public Object invoke(Object value) {
      this.onNegativeClick((CustomSnackbar)value);
      return Unit.INSTANCE;
   }
}
