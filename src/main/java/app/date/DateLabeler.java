/*
 * Labels a date as today, tomorrow or yesterday from string resources, and otherwise prints it
 * with a medium-style date format that follows the locale.
 */
package app.date;

import android.content.res.Resources;

import app.util.time.DateExtensionsKt;

import com.torrono.common.R;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

/**
 * Turns a date into a more human readable label.
 */

public final class DateLabeler {
    private final Resources resources;
    /**
     * Built once in the constructor, so it keeps the locale that was in effect when this labeler
     * was created.
     */
    private final DateTimeFormatter dateFormatter;

    public DateLabeler(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");

        this.resources = resources;
        // "M-" asks for a medium date and no time part, which suits a LocalDate that carries no
        // time.
        this.dateFormatter = DateFormatsKt.forStyle(resources, "M-");
    }

    public final String label(LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        String string;
        // The first matching check wins; a date that none of the three helpers accepts is printed
        // with dateFormatter instead.
        if (DateExtensionsKt.isToday(date)) {
            string = this.resources.getString(R.string.core_date_today);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (DateExtensionsKt.isTomorrow(date)) {
            string = this.resources.getString(R.string.core_date_tomorrow);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else if (DateExtensionsKt.isYesterday(date)) {
            string = this.resources.getString(R.string.core_date_yesterday);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else {
            String format = this.dateFormatter.print(date);
            Intrinsics.checkNotNullExpressionValue(format, "print(...)");
            return format;
        }
    }
}
