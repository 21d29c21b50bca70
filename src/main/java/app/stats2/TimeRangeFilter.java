/*
 * Keeps the mood entries whose timestamp lies in a window that ends at the current moment passed
 * through withEndOfDay. The window starts at midnight of today for DAY, or at midnight of the same
 * day one week, month or year back. Both ends are inclusive, input order is kept, and a new list
 * is returned, so the input is left as it is.
 */
package app.stats2;

import app.util.time.DateExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import app.keys.MoodEntry;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public abstract class TimeRangeFilter {
    public static final List filterByRange(List list, TimeRange range) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        // The clock is read on each call, so the same list can filter differently after midnight.
        DateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        DateTime today = DateExtensionsKt.withEndOfDay(now);

        List resultL = new ArrayList(), result;

        switch (range) {
            case DAY: {
                DateTime from = today.withTimeAtStartOfDay();
                result = (List) resultL;

                for (Object item : list) {
                    MoodEntry entry = (MoodEntry) item;
                    DateTime moment = entry.getDateTime();

                    // A null dateTime would make compareTo throw NullPointerException, so every
                    // entry needs a timestamp; entries dated after today's end are dropped.
                    if (moment.compareTo(from) >= 0 && moment.compareTo(today) <= 0) {
                        ((List) resultL).add(item);
                    }
                }

                break;
            }

            case WEEK: {
                // Midnight a week back through today spans eight calendar days, for example the
                // previous Wednesday through this Wednesday.
                DateTime from = today.minusWeeks(1).withTimeAtStartOfDay();
                result = (List) resultL;

                for (Object item : list) {
                    MoodEntry entry = (MoodEntry) item;
                    DateTime moment = entry.getDateTime();

                    if (moment.compareTo(from) >= 0 && moment.compareTo(today) <= 0) {
                        ((List) resultL).add(item);
                    }
                }

                break;
            }

            case MONTH: {
                // Joda clamps month arithmetic, so one month back from the 31st lands on the last
                // day of a shorter month.
                DateTime from = today.minusMonths(1).withTimeAtStartOfDay();
                result = (List) resultL;

                for (Object item : list) {
                    MoodEntry entry = (MoodEntry) item;
                    DateTime moment = entry.getDateTime();

                    if (moment.compareTo(from) >= 0 && moment.compareTo(today) <= 0) {
                        ((List) resultL).add(item);
                    }
                }

                break;
            }

            case YEAR: {
                DateTime from = today.minusYears(1).withTimeAtStartOfDay();
                result = (List) resultL;

                for (Object item : list) {
                    MoodEntry entry = (MoodEntry) item;
                    DateTime moment = entry.getDateTime();

                    if (moment.compareTo(from) >= 0 && moment.compareTo(today) <= 0) {
                        ((List) resultL).add(item);
                    }
                }

                break;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }

        // An empty input gives an empty list, never null.
        return result;
    }
}
