package app.goal.dialog;

import android.app.Dialog;
import android.content.Context;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.torrono.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The dialog that asks whether a goal whose last task was checked is to be marked completed
 * (written from its caller, AgendaDialogs): onConfirm on the positive button, onCancel on the
 * negative button and on dismissal.
 */
public abstract class GoalCompletedDialogs {
    public static final Dialog createDialog(Context context, Function0 onConfirm, Function0 onCancel) {
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        final boolean[] answered = {false};
        dialog.title(R.string.goal_completed_dialog_title, null);
        dialog.message(R.string.goal_completed_dialog_message, null, null);
        dialog.positiveButton(R.string.goal_completed_dialog_confirm, null, it -> {
            answered[0] = true;
            onConfirm.invoke();
            return Unit.INSTANCE;
        });
        dialog.negativeButton(R.string.goal_completed_dialog_cancel, null, it -> {
            answered[0] = true;
            onCancel.invoke();
            return Unit.INSTANCE;
        });
        return DialogCallbackExtKt.onDismiss(dialog, it -> {
            if (!answered[0]) {
                onCancel.invoke();
            }
            return Unit.INSTANCE;
        });
    }

    /** Bit 4 of the mask: onCancel was not given and does nothing. */
    public static Dialog createDialog$default(Context context, Function0 onConfirm, Function0 onCancel, int mask, Object unused) {
        if ((mask & 4) != 0) {
            onCancel = () -> Unit.INSTANCE;
        }
        return createDialog(context, onConfirm, onCancel);
    }
}
