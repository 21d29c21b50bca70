package app.dialog2;

import android.app.Dialog;
import android.content.Context;

import app.util.ViewKt;

import n5.c_2;

import nz.Intrinsics;

public final class DialogFactory {
    /**
     * Each call builds a new dialog from the given context, titled with the new goal wheel string.
     */
    public final Dialog createDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        c_2 builder = new c_2(context, null, 2, null);

        ViewKt.showTitle(builder, R.string.new_goal_wheel_dialog_title);
        return builder.b(false);
    }
}
