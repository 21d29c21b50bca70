/*
 * Platform date picker dialog adapted to Joda LocalDate. The start date is converted to the
 * picker's zero-based month during construction. When the dialog starts, its positive button is
 * rewired so that pressing it reads the picker's current date, passes it as a LocalDate to the
 * stored callback if one is set, and dismisses the dialog.
 */
package pickers;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import nz.Intrinsics;

import org.joda.time.LocalDate;

public final class LocalDatePickerDialog extends DatePickerDialog implements DatePickerDialog.OnDateSetListener {
    /**
     * Optional; when it is null, confirming only dismisses the dialog.
     */
    private Function1 onDatePicked;

    public LocalDatePickerDialog(Context context, LocalDate startDate) {
        // DatePicker months are zero-based, Joda months start at 1
        super(context, 0, null, startDate.getYear(), startDate.getMonthOfYear() - 1, startDate.getDayOfMonth());
        Intrinsics.g(context, "context");
        Intrinsics.g(startDate, "startDate");
    }

    private static final void onConfirmClicked(LocalDatePickerDialog localDatePickerDialog, View view) {
        Intrinsics.g(localDatePickerDialog, "this$0");
        Function1 onDatePicked = localDatePickerDialog.onDatePicked;
        if (onDatePicked != null) {
            // Adds 1 back to the zero-based month, so picker month 0 becomes LocalDate month 1.
            onDatePicked.invoke(new LocalDate(localDatePickerDialog.getDatePicker().getYear(), localDatePickerDialog.getDatePicker().getMonth() + 1, localDatePickerDialog.getDatePicker().getDayOfMonth()));
        }
        localDatePickerDialog.dismiss();
    }

    public final void setOnDatePickedListener(Function1 onDatePicked) {
        this.onDatePicked = onDatePicked;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        Function1 onDatePicked = this.onDatePicked;
        if (onDatePicked != null) {
            // Same month shift as on confirm: a monthOfYear of 11 maps to month 12.
            onDatePicked.invoke(new LocalDate(year, monthOfYear + 1, dayOfMonth));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Locale locale = Locale.getDefault();
        // Takes the first weekday from the default locale's calendar, so the week start in the
        // calendar grid follows that locale.
        getDatePicker().setFirstDayOfWeek(Calendar.getInstance(locale).getFirstDayOfWeek());
        // positive button
        getButton(-1).setOnClickListener(view -> onConfirmClicked(this, view));
    }
}
