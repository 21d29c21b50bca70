/*
 * Builds an AlertDialog, without showing it, that wraps a platform TimePicker preset to the start
 * time. OK reports the chosen hour and minute to the callback as a LocalTime, and Cancel does
 * nothing beyond the dialog's own dismissal.
 */
package pickers;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.format.DateFormat;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import org.joda.time.LocalTime;

public abstract class TimePickerDialogKt {
    public static final Dialog createTimePickerDialog(Context context, LocalTime startTime, final Function1 onTimePicked) {
        Intrinsics.g(context, "context");
        Intrinsics.g(startTime, "startTime");
        Intrinsics.g(onTimePicked, "onTimePicked");
        final TimePicker timePicker = new TimePicker(context);
        // The display follows the device's 12/24-hour setting, but getHour still returns 0–23
        // either way.
        timePicker.setIs24HourView(DateFormat.is24HourFormat(context));
        timePicker.setHour(startTime.getHourOfDay());
        // Only the hour and minute are copied, so the seconds and millis of the start time are
        // dropped.
        timePicker.setMinute(startTime.getMinuteOfHour());
        AlertDialog dialog = new AlertDialog.Builder(context).setView(timePicker)
                .setPositiveButton(android.R.string.ok, (dialogInterface, which) -> notifyTimePicked(onTimePicked, timePicker, dialogInterface, which))
                .setNegativeButton(android.R.string.cancel, (dialogInterface, which) -> onCancelClicked(dialogInterface, which)).create();
        Intrinsics.f(dialog, "create(...)");
        return dialog;
    }

    private static final void notifyTimePicked(Function1 onTimePicked, TimePicker timePicker, DialogInterface dialogInterface, int which) {
        Intrinsics.g(onTimePicked, "$onTimePicked");
        Intrinsics.g(timePicker, "$timePicker");
        // The result always has zero seconds; a picker at hour 14, minute 5 yields LocalTime
        // 14:05:00.
        onTimePicked.invoke(new LocalTime(timePicker.getHour(), timePicker.getMinute()));
    }

    private static final void onCancelClicked(DialogInterface dialogInterface, int which) {
    }
}
