/*
 * Builds and shows a MaterialDialog hosting a duration picker view preset to the initial duration.
 * Confirming passes the picker's current Duration to the callback, and cancelling runs a callback
 * that does nothing. The dialog is already visible when it is returned.
 */
package pickers;

import android.app.Dialog;
import android.content.Context;

import com.torrono.design.R$id;
import app.R;
import com.torrono.design.pickers.DurationPickerView;

import kotlin.jvm.functions.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.Duration;

import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import kotlin.Unit;

public abstract class DurationPickerDialogKt {
    public static final Dialog createDurationPickerDialog(Context context, Duration initialDuration, final Function1 onPicked) {
        Intrinsics.g(context, "context");
        Intrinsics.g(initialDuration, "initialDuration");
        Intrinsics.g(onPicked, "onPicked");
        MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
        DialogCustomViewExtKt.customView(dialog, R.layout.dialog_duration_picker, null, false, false, false, false);
        // The picker is looked up after customView inflates the layout, and the confirm callback
        // captures it, so its value is read only at confirm time.
        final DurationPickerView picker = (DurationPickerView) DialogCustomViewExtKt.getCustomView(dialog).findViewById(R$id.durationPicker);
        picker.setDuration(initialDuration);
        final class ConfirmCallback extends Lambda implements Function1 {
            ConfirmCallback() {
                super(1);
            }

            public final void onDialogConfirmed(MaterialDialog it) {
                Intrinsics.g(it, "it");
                // Reads the duration when the button is pressed, so edits made after the dialog
                // opened are reported.
                onPicked.invoke(picker.getDuration());
            }

            @Override
            public Object invoke(Object obj) {
                onDialogConfirmed((MaterialDialog) obj);
                return Unit.INSTANCE;
            }
        }
        dialog.positiveButton(null, null, new ConfirmCallback());
        dialog.negativeButton(null, null, NoOpDialogCallback.INSTANCE);
        dialog.show();
        return dialog;
    }
}
