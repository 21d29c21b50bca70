/*
 * Turns a time of day into the next DateTime at which it occurs.
 */
package app.notification.scheduling;

import nz.p_2;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

public abstract class NotificationTimesKt {
    public static final DateTime getNextOccurrence(LocalTime localTime) {
        return computeNextOccurrence(localTime);
    }

    private static final DateTime computeNextOccurrence(LocalTime localTime) {
        // Today in the default time zone at localTime; an instant already past moves to tomorrow.
        // For example, 22:00 asked at 23:15 gives tomorrow 22:00, while a time equal to now stays
        // today.
        DateTime dateTime = localTime.toDateTimeToday();
        if (dateTime.isBeforeNow()) {
            DateTime nextDay = dateTime.plusDays(1);
            p_2.f(nextDay, "plusDays(...)");
            return nextDay;
        }
        p_2.d(dateTime);
        return dateTime;
    }
}
