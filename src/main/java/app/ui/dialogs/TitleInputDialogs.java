/*
 * Builds a text input dialog for editing a task title, prefilled with the current title and with a
 * hint from a string resource. The entered text goes to onDone from the input callback, and
 * onDismiss is attached through the dismiss hook so it runs whenever the dialog closes.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.torrono.goal.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.Intrinsics;

import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import com.afollestad.materialdialogs.input.DialogInputExtKt;

import kotlin.Unit;

public abstract class TitleInputDialogs {
    public static final Dialog createTitleInputDialog(Context context, String title, Function1<? super CharSequence, Unit> onDone, Function0<Unit> onDismiss) {
        Intrinsics.g(context, "context");
        Intrinsics.g(title, "title");
        Intrinsics.g(onDone, "onDone");
        Intrinsics.g(onDismiss, "onDismiss");
        String hint = context.getString(R.string.task_details_title_dialog_hint);
        Intrinsics.f(hint, "getString(...)");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        // 16385: text input that capitalizes sentences, prefilled with the current title
        DialogInputExtKt.input(dialog, hint, null, title, null, 16385, null, true, false, (materialDialog, input) -> {
            Intrinsics.g(materialDialog, "<anonymous parameter 0>");
            Intrinsics.g(input, "input");
            onDone.invoke((CharSequence) input);
            return Unit.INSTANCE;
        });
        // The positive button carries the Done label; the input callback waits for this button, so
        // without it onDone would never run.
        dialog.positiveButton(R.string.action_done, null, null);
        // onDismiss returns the same dialog it was given, which is then handed back to the caller.
        return DialogCallbackExtKt.onDismiss(dialog, it -> {
            Intrinsics.g(it, "it");
            onDismiss.invoke();
            return Unit.INSTANCE;
        });
    }
}
