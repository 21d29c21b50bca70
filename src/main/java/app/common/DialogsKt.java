package app.common;

import android.app.Dialog;
import android.content.Context;

import com.torrono.common.R;

import mz.Function0;
import mz.Function1;

import nz.Intrinsics;
import nz.Lambda;

import zy.Unit;

public abstract class DialogsKt {
    /**
     * Builds the leave-or-stay dialog. A non-null num replaces the default data-loss message.
     * onConfirm is wired only to the leave button, through LeaveAction.
     */
    public static final Dialog createExitDialog(final Context context, Integer num, final Function0 onConfirm) {
        Intrinsics.g(context, "context");
        Intrinsics.g(onConfirm, "onConfirm");
        n5.c_2 dialog = new n5.c_2(context, null, 2, null);
        n5.c_2.x(dialog, R.string.core_dialog_exit_data_loss_title, null, 2, null);
        n5.c_2.p(dialog, num != null ? num.intValue() : R.string.core_dialog_exit_data_loss_message, null, null, 6, null);
        final class LeaveAction extends Lambda implements Function1 {
            LeaveAction() {
                super(1);
            }

            public final void onLeave(n5.c_2 it) {
                Intrinsics.g(it, "it");
                onConfirm.invoke();
            }

            @Override
            public Object invoke(Object o) {
                onLeave((n5.c_2) o);
                return Unit.a;
            }
        }
        n5.c_2.u(dialog, R.string.core_action_leave, null, new LeaveAction(), 2, null);
        return n5.c_2.r(dialog, R.string.core_action_stay, null, null, 6, null);
    }

    /**
     * Bit 2 of mask marks num as omitted, so num becomes null and the default message is shown.
     * handler is not used.
     */
    public static Dialog createExitDialog$default(Context context, Integer num, Function0 onConfirm, int mask, Object handler) {
        if ((mask & 2) != 0) {
            num = null;
        }
        return createExitDialog(context, num, onConfirm);
    }
}
