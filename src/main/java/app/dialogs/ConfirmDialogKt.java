package app.dialogs;

import android.app.Dialog;
import android.content.Context;

import mz.l_2;

import n5.c_2;

import nz.p_2;
import nz.r_2;

import zy.x_2;

public abstract class ConfirmDialogKt {
    public static final Dialog createConfirmDialog(Context context, final mz.a_2 onDismiss) {
        p_2.g(context, "context");
        p_2.g(onDismiss, "onDismiss");
        c_2 dialog = new c_2(context, null, 2, null);
        c_2.x(dialog, 0x7F1401DE, null, 2, null);
        c_2.p(dialog, 0x7F1401DD, null, null, 6, null);
        dialog.b(false);
        // onDismiss runs only from this button handler; the dialog passed to it is checked for
        // null but otherwise ignored.
        final class DismissClick extends r_2 implements l_2 {
            DismissClick() {
                super(1);
            }

            @Override  // mz.l_2
            public Object invoke(Object o) {
                this.onClick(((c_2)o));
                return x_2.a;
            }

            public final void onClick(c_2 it) {
                p_2.g(it, "it");
                onDismiss.invoke();
            }
        }
        return c_2.u(dialog, 0x7F140078, null, new DismissClick(), 2, null);
    }
}
