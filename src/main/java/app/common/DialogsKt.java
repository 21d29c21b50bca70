/*
 * Builds a confirm-before-leaving dialog that warns about data loss. The caller's onConfirm runs
 * only from the Leave button, and the Stay button is given no callback.
 */
package app.common;

import android.app.Dialog;
import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torrono.common.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public abstract class DialogsKt {
    public static final Dialog createExitDialog(final Context context, Integer num, final Function0 onConfirm) {
        Intrinsics.g(context, "context");
        Intrinsics.g(onConfirm, "onConfirm");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.core_dialog_exit_data_loss_title, null);
        // A non-null num replaces the default message, so callers pass a string resource id, not
        // text.
        dialog.message(num != null ? num.intValue() : R.string.core_dialog_exit_data_loss_message, null, null);
        // Adapts onConfirm to the one-argument Function1 that the positive button expects. It
        // ignores the dialog passed in and returns Unit.
        final class LeaveAction extends Lambda implements Function1 {
            LeaveAction() {
                super(1);
            }

            public final void onLeave(MaterialDialog it) {
                Intrinsics.g(it, "it");
                onConfirm.invoke();
            }

            @Override
            public Object invoke(Object o) {
                onLeave((MaterialDialog) o);
                return Unit.INSTANCE;
            }
        }
        dialog.positiveButton(R.string.core_action_leave, null, new LeaveAction());
        return dialog.negativeButton(R.string.core_action_stay, null, null);
    }

    /**
     * Default-argument entry point. Bit 2 of mask marks num as omitted, so it falls back to the
     * default message. Other bits and handler are not read.
     */
    public static Dialog createExitDialog$default(Context context, Integer num, Function0 onConfirm, int mask, Object handler) {
        if ((mask & 2) != 0) {
            num = null;
        }
        return createExitDialog(context, num, onConfirm);
    }
}
