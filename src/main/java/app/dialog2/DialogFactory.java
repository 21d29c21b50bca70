/*
 * Builds a MaterialDialog with the default behavior, applies the new-goal-wheel title through
 * ViewKt.showTitle, and returns it with cancelling turned off.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;

import app.R;
import app.util.ViewKt;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.Intrinsics;

public final class DialogFactory {
    public final Dialog createDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MaterialDialog builder = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());

        ViewKt.showTitle(builder, R.string.new_goal_wheel_dialog_title);
        return builder.cancelable(false);
    }
}
