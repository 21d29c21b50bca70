/*
 * Four chart spans, used by ChartDataBuilder and TimeRangeFilter to pick a branch.
 */
package app.stats2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TimeRange {
    DAY,
    WEEK,
    MONTH,
    YEAR;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
