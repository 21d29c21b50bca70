/*
 * Maps each registered time unit to a PluralFormatter and turns a past DateTime into text for the
 * largest unit that is registered and has a positive count. Callers register formatters first and
 * then call format. A unit with no formatter is skipped in favour of the next smaller one, so the
 * set of registered units decides how coarse the output can get.
 */
package app.date;

import java.util.HashMap;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Seconds;
import org.joda.time.Years;

/**
 * Formats the time elapsed since a date with the largest registered unit.
 */

public final class RelativeTimeFormatter {
    /**
     * Holds at most one formatter per unit; registering a unit again replaces the earlier
     * formatter.
     */
    private final HashMap<RelativeTimeUnit, PluralFormatter> formatters = new HashMap<>();

    public enum RelativeTimeUnit {
        SECOND,
        MINUTE,
        HOUR,
        DAY,
        WEEK,
        MONTH,
        YEAR;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    /**
     * Receives the whole count of one unit, and when format calls it that count is always
     * positive.
     */
    public interface PluralFormatter {
        String format(int n);
    }

    public final void register(RelativeTimeUnit relativeTimeUnit, PluralFormatter pluralFormatter) {
        Intrinsics.checkNotNullParameter(relativeTimeUnit, "type");
        Intrinsics.checkNotNullParameter(pluralFormatter, "resolver");
        this.formatters.put(relativeTimeUnit, pluralFormatter);
    }

    public final String format(DateTime date) {
        String result;
        Intrinsics.checkNotNullParameter(date, "date");
        // All six counts are measured against this one instant and truncated to whole units; for
        // example, a date 1 day 5 hours ago gives days 1, hours 29 and minutes 1740.
        DateTime now = DateTime.now();
        int years = Years.yearsBetween(date, now).getYears();
        int months = Months.monthsBetween(date, now).getMonths();
        int days = Days.daysBetween(date, now).getDays();
        int hours = Hours.hoursBetween(date, now).getHours();
        int minutes = Minutes.minutesBetween(date, now).getMinutes();
        int seconds = Seconds.secondsBetween(date, now).getSeconds();
        // Units are tried from YEAR down to SECOND, and the first one with a positive count and a
        // registered formatter wins. With only DAY and HOUR registered, a date 40 days ago gives
        // the DAY text for 40, because months is 1 but MONTH has no formatter.
        if (years > 0 && this.formatters.containsKey(RelativeTimeUnit.YEAR)) {
            PluralFormatter formatter = this.formatters.get(RelativeTimeUnit.YEAR);
            if (formatter != null) {
                result = formatter.format(years);
            } else {
                result = null;
            }
            return result;
        } else if (months > 0 && this.formatters.containsKey(RelativeTimeUnit.MONTH)) {
            PluralFormatter formatter = this.formatters.get(RelativeTimeUnit.MONTH);
            if (formatter != null) {
                result = formatter.format(months);
            } else {
                result = null;
            }
            return result;
        } else if (days > 0 && this.formatters.containsKey(RelativeTimeUnit.DAY)) {
            PluralFormatter formatter = (PluralFormatter) this.formatters.get(RelativeTimeUnit.DAY);
            if (formatter != null) {
                result = formatter.format(days);
            } else {
                result = null;
            }
            return result;
        } else if (hours > 0 && this.formatters.containsKey(RelativeTimeUnit.HOUR)) {
            PluralFormatter formatter = (PluralFormatter) this.formatters.get(RelativeTimeUnit.HOUR);
            if (formatter != null) {
                result = formatter.format(hours);
            } else {
                result = null;
            }
            return result;
        } else if (minutes > 0 && this.formatters.containsKey(RelativeTimeUnit.MINUTE)) {
            PluralFormatter formatter = (PluralFormatter) this.formatters.get(RelativeTimeUnit.MINUTE);
            if (formatter != null) {
                result = formatter.format(minutes);
            } else {
                result = null;
            }
            return result;
        } else if (seconds <= 0 || !this.formatters.containsKey(RelativeTimeUnit.SECOND)) {
            return null;
        } else {
            PluralFormatter formatter = (PluralFormatter) this.formatters.get(RelativeTimeUnit.SECOND);
            if (formatter != null) {
                result = formatter.format(seconds);
            } else {
                result = null;
            }
            return result;
        }
    }
}
