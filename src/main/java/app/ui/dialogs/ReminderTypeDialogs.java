package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;

import com.torrono.goal.R;

import mz.Function0;

import n5.MaterialDialog;

import nz.Intrinsics;

import p5.DialogCallbackExtKt;

import x5.DialogListExtKt;

import zy.Unit;

public abstract class ReminderTypeDialogs {
    /**
     * All three callbacks are required. Picking a list entry chooses between the two add actions.
     * The final listener hook calls onCancel.
     */
    public static final Dialog createReminderTypeDialog(Context context, Function0<Unit> onAddSingleReminder, Function0<Unit> onAddRecurringReminder, Function0<Unit> onCancel) {
        Intrinsics.g(context, "context");
        Intrinsics.g(onAddSingleReminder, "onAddSingleReminder");
        Intrinsics.g(onAddRecurringReminder, "onAddRecurringReminder");
        Intrinsics.g(onCancel, "onCancel");
        MaterialDialog dialog = new MaterialDialog(context, null, 2, null);
        MaterialDialog.x(dialog, R.string.reminder_type_dialog_title, null, 2, null);
        // The first list entry is the single reminder, every other one the recurring reminder
        DialogListExtKt.f(dialog, R.array.reminder_types, null, null, false, (materialDialog, index, text) -> {
            Intrinsics.g(materialDialog, "<anonymous parameter 0>");
            Intrinsics.g(text, "<anonymous parameter 2>");
            // Behavior depends on the order of R.array.reminder_types. Reordering that array swaps
            // the two actions, and any entry after the first counts as recurring.
            if (((Number) index).intValue() == 0) {
                onAddSingleReminder.invoke();
            } else {
                onAddRecurringReminder.invoke();
            }
            return Unit.a;
        }, 14, null);
        return DialogCallbackExtKt.c(dialog, it -> {
            Intrinsics.g(it, "it");
            onCancel.invoke();
            return Unit.a;
        });
    }
}
