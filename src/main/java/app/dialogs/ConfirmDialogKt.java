/*
 * Builds a confirmation dialog with a fixed title, message and OK button, and reports the OK press
 * back to the caller. The caller passes onDismiss. The positive-button listener is a local
 * Function1 that receives the dialog and forwards to onDismiss, so the caller decides what happens
 * after the press.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public abstract class ConfirmDialogKt {
    public static final Dialog createConfirmDialog(Context context, final kotlin.jvm.functions.Function0 onDismiss) {
        p_2.g(context, "context");
        p_2.g(onDismiss, "onDismiss");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(com.torrono.app.R.string.exit_dialog_title, null);
        dialog.message(com.torrono.app.R.string.exit_dialog_message, null, null);
        // Back presses and outside touches cannot cancel the dialog, so pressing OK is the one
        // path the shown code gives to onDismiss.
        dialog.cancelable(false);
        final class DismissClick extends Lambda implements Function1 {
            DismissClick() {
                super(1);
            }

            @Override  // Function1
            public Object invoke(Object o) {
                this.onClick(((MaterialDialog)o));
                return Unit.INSTANCE;
            }

            /**
             * Ignores the dialog it receives and runs the caller's onDismiss on every OK press.
             */
            public final void onClick(MaterialDialog it) {
                p_2.g(it, "it");
                onDismiss.invoke();
            }
        }
        return dialog.positiveButton(com.torrono.app.R.string.button_ok, null, new DismissClick());
    }
}
