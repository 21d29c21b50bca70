/*
 * An AlertDialog that hosts a TargetPickerView for choosing a Frequency target, with Cancel and OK
 * buttons handled by the dialog itself as click listener. The constructor keeps the starting
 * frequency, loads it into the picker when it is non-null, and forwards each live picker change to
 * onTargetChanged. OK passes the picker's current target to onConfirm. The Cancel button and a
 * back-press or outside cancel both pass the starting frequency to onCancel, so the caller can
 * restore it. Callbacks are read when each event happens, so they can be set after construction.
 */
package app.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;

import app.ui.extensions.ColorExtensionsKt;

import com.torrono.goal.R;

import goal.Frequency;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import kotlin.Unit;

public final class TargetPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    /**
     * Starting frequency, possibly null; it is reported unchanged on cancel and the picker never
     * updates it.
     */
    private final Frequency target;
    private final TargetPickerView picker;
    /**
     * All three callbacks are nullable, and an event whose callback is unset is skipped without
     * effect.
     */
    private Function1 onConfirm;
    private Function1 onTargetChanged;
    private Function1 onCancel;

    public TargetPickerDialog(Context context, Frequency frequency) {
        super(context);
        Intrinsics.g(context, "context");
        this.target = frequency;
        this.picker = new TargetPickerView(context);
        // -1 is MATCH_PARENT, so the picker fills the dialog in both directions.
        this.picker.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        TargetPickerView targetPickerView = this.picker;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        Intrinsics.f(displayMetrics, "getDisplayMetrics(...)");
        // Sixteen dp converted to pixels is used for left, top and right padding, while bottom
        // padding stays 0; at density 2.0 that is 32 px on each of the three sides.
        int dpToPixelSize = ColorExtensionsKt.dpToPixelSize(16, displayMetrics);
        DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
        Intrinsics.f(displayMetrics2, "getDisplayMetrics(...)");
        int dpToPixelSize2 = ColorExtensionsKt.dpToPixelSize(16, displayMetrics2);
        DisplayMetrics displayMetrics3 = context.getResources().getDisplayMetrics();
        Intrinsics.f(displayMetrics3, "getDisplayMetrics(...)");
        targetPickerView.setPadding(dpToPixelSize, dpToPixelSize2, ColorExtensionsKt.dpToPixelSize(16, displayMetrics3), 0);
        setView(this.picker);
        // -2 and -1 are the negative and positive button ids, the same values onClick compares
        // which against; both buttons report to this dialog.
        setButton(-2, context.getResources().getString(R.string.button_cancel), this);
        setButton(-1, context.getResources().getString(R.string.button_ok), this);
        setTitle(context.getResources().getString(R.string.task_details_target_picker_dialog_title));
        // A null frequency skips setTarget, so the picker is only ever given a real value here.
        if (frequency != null) {
            this.picker.setTarget(frequency);
        }
        // The getter is read on every change rather than captured once, so a listener set after
        // construction still receives updates.
        this.picker.setOnTargetChanged(it -> {
            Intrinsics.g(it, "it");
            Function1 function1 = getOnTargetChanged();
            if (function1 != null) {
                function1.invoke(it);
            }
            return Unit.INSTANCE;
        });
        // A back press or outside touch arrives here, while the Cancel button arrives through
        // onClick; both routes report the starting target.
        setOnCancelListener(dialogInterface -> notifyCancel(dialogInterface));
    }

    // Reports the initial target back when the dialog is cancelled
    private final void notifyCancel(DialogInterface dialogInterface) {
        Function1 function1 = this.onCancel;
        if (function1 != null) {
            function1.invoke(this.target);
        }
    }

    public final Function1 getOnTargetChanged() {
        return this.onTargetChanged;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Function1 function1;
        // Any other which value, such as a neutral button, does nothing.
        if (which == -2) {
            Function1 function13 = this.onCancel;
            if (function13 != null) {
                function13.invoke(this.target);
            }
        } else if (which == -1 && (function1 = this.onConfirm) != null) {
            function1.invoke(this.picker.getTarget());
        }
    }

    public final void setOnCancel(Function1 function1) {
        this.onCancel = function1;
    }

    public final void setOnConfirm(Function1 function1) {
        this.onConfirm = function1;
    }
}
