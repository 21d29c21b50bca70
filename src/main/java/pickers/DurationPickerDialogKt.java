package pickers;

import android.app.Dialog;
import android.content.Context;

import com.torrono.design.R$id;
import app.R;
import com.torrono.design.pickers.DurationPickerView;

import kotlin.jvm.functions.Function1;

import n5.c_2;

import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.Duration;

import r5.a_2;

import kotlin.Unit;

public abstract class DurationPickerDialogKt {
    /**
     * Unlike the date and time factories, this one shows the dialog before returning it.
     */
    public static final Dialog createDurationPickerDialog(Context context, Duration initialDuration, final Function1 onPicked) {
        Intrinsics.g(context, "context");
        Intrinsics.g(initialDuration, "initialDuration");
        Intrinsics.g(onPicked, "onPicked");
        c_2 dialog = new c_2(context, null, 2, null);
        a_2.b(dialog, R.layout.dialog_duration_picker, null, false, false, false, false, 62, null);
        // Throws ClassCastException if the view with this id is not a DurationPickerView.
        final DurationPickerView picker = (DurationPickerView) a_2.c(dialog).findViewById(R$id.durationPicker);
        picker.setDuration(initialDuration);
        final class ConfirmCallback extends Lambda implements Function1 {
            ConfirmCallback() {
                super(1);
            }

            public final void onDialogConfirmed(c_2 it) {
                Intrinsics.g(it, "it");
                // The duration is read when the callback runs, so changes the user made in the
                // view are included.
                onPicked.invoke(picker.getDuration());
            }

            @Override
            public Object invoke(Object obj) {
                onDialogConfirmed((c_2) obj);
                return Unit.INSTANCE;
            }
        }
        c_2.u(dialog, null, null, new ConfirmCallback(), 3, null);
        // The second action gets the shared no-op callback, so onPicked is not called from it.
        c_2.r(dialog, null, null, NoOpDialogCallback.INSTANCE, 3, null);
        dialog.show();
        return dialog;
    }
}
