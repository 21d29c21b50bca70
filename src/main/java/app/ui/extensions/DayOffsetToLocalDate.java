/*
 * Maps a tick count from an interval to the calendar date it stands for, counted from a fixed
 * start time. Offset 0 is already the day after the start.
 */
package app.ui.extensions;

import kotlin.jvm.functions.Function1;

import nz.p_2;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

final class DayOffsetToLocalDate extends Lambda implements Function1 {
    final DateTime time;

    DayOffsetToLocalDate(DateTime dateTime) {
        super(1);
        this.time = dateTime;
    }

    public final LocalDate toLocalDate(Long dayOffset) {
        p_2.g(dayOffset, "dayOffset");
        // The offset is narrowed to int before adding. For a start on day 10 of a month, offset 0
        // gives day 11 and offset 2 gives day 13.
        return this.time.plusDays((int) dayOffset.longValue() + 1).toLocalDate();
    }

    @Override
    public Object invoke(Object p1) {
        return toLocalDate((Long) p1);
    }
}
