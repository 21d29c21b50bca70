/*
 * Builds a titled list dialog that asks which kind of reminder to add and sends the choice to one
 * of two callbacks. The reminder kinds come from a string array resource, and the tapped index
 * picks the callback. onCancel is attached through the dialog's dismiss hook, so it runs on any
 * dismissal, not only a back press or an outside tap.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.torrono.goal.R;

import kotlin.jvm.functions.Function0;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.Intrinsics;

import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;

import com.afollestad.materialdialogs.list.DialogListExtKt;

import kotlin.Unit;

public abstract class ReminderTypeDialogs {
    public static final Dialog createReminderTypeDialog(Context context, Function0<Unit> onAddSingleReminder, Function0<Unit> onAddRecurringReminder, Function0<Unit> onCancel) {
        Intrinsics.g(context, "context");
        Intrinsics.g(onAddSingleReminder, "onAddSingleReminder");
        Intrinsics.g(onAddRecurringReminder, "onAddRecurringReminder");
        Intrinsics.g(onCancel, "onCancel");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.reminder_type_dialog_title, null);
        // The first list entry is the single reminder, every other one the recurring reminder
        DialogListExtKt.listItems(dialog, R.array.reminder_types, null, null, false, (materialDialog, index, text) -> {
            Intrinsics.g(materialDialog, "<anonymous parameter 0>");
            Intrinsics.g(text, "<anonymous parameter 2>");
            // The index arrives untyped in this lambda, so it is cast to Number before comparing;
            // index 0 picks the single reminder, and index 1 or 2 would both pick the recurring
            // one.
            if (((Number) index).intValue() == 0) {
                onAddSingleReminder.invoke();
            } else {
                onAddRecurringReminder.invoke();
            }
            return Unit.INSTANCE;
        });
        // onDismiss returns the same dialog it was given, which is why its result serves as the
        // finished dialog.
        return DialogCallbackExtKt.onDismiss(dialog, it -> {
            Intrinsics.g(it, "it");
            onCancel.invoke();
            return Unit.INSTANCE;
        });
    }
}
