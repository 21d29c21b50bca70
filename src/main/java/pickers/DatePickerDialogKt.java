/*
 * Builds a date picker dialog, without showing it, opened at the given date, which reports the
 * confirmed choice to the callback as a LocalDate; the caller must call show.
 */
package pickers;

import android.app.Dialog;
import android.content.Context;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import org.joda.time.LocalDate;

public abstract class DatePickerDialogKt {
    public static final Dialog createDatePickerDialog(Context context, LocalDate startDate, Function1 onDatePicked) {
        Intrinsics.g(context, "context");
        Intrinsics.g(startDate, "startDate");
        Intrinsics.g(onDatePicked, "onDatePicked");
        LocalDatePickerDialog dialog = new LocalDatePickerDialog(context, startDate);
        dialog.setOnDatePickedListener(onDatePicked);
        return dialog;
    }
}
