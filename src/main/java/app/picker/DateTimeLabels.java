/*
 * Builds a display label for a date-time: DateLabeler's label for the day, then ", ", then the
 * time of day printed with the "-S" style formatter. format is the public entry point and hands
 * straight to buildLabel.
 */
package app.picker;

import android.content.res.Resources;

import app.date.DateFormatsKt;
import app.date.DateLabeler;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

public abstract class DateTimeLabels {

    private static final String buildLabel(Resources resources, DateTime dateTime) {
        // A new labeler and a new formatter are built on every call. Nothing is cached between
        // labels.
        DateLabeler dateLabeler = new DateLabeler(resources);
        DateTimeFormatter dateTimeFormatter = DateFormatsKt.forStyle(resources, "-S");
        LocalDate localDate = dateTime.toLocalDate();
        Intrinsics.checkNotNullExpressionValue(localDate, "toLocalDate(...)");
        return dateLabeler.label(localDate) + ", " + dateTimeFormatter.print(dateTime.toLocalTime());
    }

    public static final String format(Resources resources, DateTime instant) {
        return buildLabel(resources, instant);
    }
}
