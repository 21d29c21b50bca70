/*
 * Shows a snackbar with an undo action on the given view. A configuration lambda sets the
 * snackbar's duration, text and negative action, ViewDsl.build applies it to the view, and the
 * result is shown. Tapping the negative action runs onUndo through UndoNegativeAction.
 */
package app.onboarding2;

import android.view.View;
import android.view.ViewGroup;

import app.ui2.SnackbarBuilder;
import app.ui2.ViewDsl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public abstract class SnackbarUtils {
   public static final void showUndoSnackbar(View view, Function0 onUndo) {
      Intrinsics.g(view, "view");
      Intrinsics.g(onUndo, "onUndo");
      final class UndoSnackbarConfig extends Lambda implements Function1 {
         UndoSnackbarConfig() {
            super(1);
         }

         public final void configure(SnackbarBuilder $this$snackbar) {
            Intrinsics.g($this$snackbar, "$this$snackbar");
            $this$snackbar.setDuration(-1);
            $this$snackbar.setText(2131953007);
            $this$snackbar.setNegativeAction(2131953006, new UndoNegativeAction(onUndo));
         }

         @Override
         public Object invoke(Object value) {
            this.configure((SnackbarBuilder)value);
            return Unit.INSTANCE;
         }
      }

      // The cast requires a ViewGroup, and any other View throws ClassCastException. MelreRioSheet
      // passes its PlanYourDayLayout, which is a CoordinatorLayout.
      ViewDsl.build((ViewGroup)view, new UndoSnackbarConfig()).show();
   }
}
