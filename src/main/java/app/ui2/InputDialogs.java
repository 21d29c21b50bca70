/*
 * Builds a Material Dialogs text-input dialog. The submitted text goes to onSubmit, and onConfirm
 * runs whenever the dialog is dismissed, whatever the reason. createInputDialog only forwards to
 * the private builder and returns the dialog without showing it.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.torrono.design.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class InputDialogs {
   public static final Dialog createInputDialog(Context context, String title, Function1 onSubmit, Function0 onConfirm) {
      return buildInputDialog(context, title, onSubmit, onConfirm);
   }

   private static final Dialog buildInputDialog(Context context, String title, Function1 onSubmit, Function0 onConfirm) {
      // The title argument goes in the input's hint position; it is not set as the dialog title.
      MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
      // 16385: text input with capitalized sentences
      DialogInputExtKt.input(dialog, title, null, null, null, 16385, null, true, false, (Function2)(new Function2() {
         // Called with the field's text once the positive button is pressed (waitForPositiveButton
         // is true). Because allowEmpty is false, an empty field keeps that button disabled.
         public final void invoke(MaterialDialog inputDialog, CharSequence input) {
            Intrinsics.checkNotNullParameter(inputDialog, "<anonymous parameter 0>");
            Intrinsics.checkNotNullParameter(input, "input");
            onSubmit.invoke(input);
         }

         @Override
         public Object invoke(Object inputDialog, Object input) {
            this.invoke((MaterialDialog)inputDialog, (CharSequence)input);
            return Unit.INSTANCE;
         }
      }));
      // Neither button has a handler of its own. The input callback above receives the text, and
      // both buttons rely on the dialog's default dismissal.
      dialog.positiveButton(R.string.action_done, null, null);
      dialog.negativeButton(R.string.button_cancel, null, null);
      // onConfirm is attached to dismissal, so it fires after Cancel as well as after Done.
      return DialogCallbackExtKt.onDismiss(dialog, (Function1)(new Function1() {
         public final void invoke(MaterialDialog it) {
            Intrinsics.checkNotNullParameter(it, "it");
            onConfirm.invoke();
         }

         @Override
         public Object invoke(Object it) {
            this.invoke((MaterialDialog)it);
            return Unit.INSTANCE;
         }
      }));
   }
}
