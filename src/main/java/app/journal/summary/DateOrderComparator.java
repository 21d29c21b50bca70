/*
 * Comparator over DaySummary dates, used by JournalSummaryMapper.buildDays.
 */
package app.journal.summary;

import java.util.Comparator;

import app.insights.DaySummary;

import comparisons.ComparisonsKt;

// Orders days newest first.
public final class DateOrderComparator implements Comparator<DaySummary> {

    @Override
    public final int compare(DaySummary daySummary, DaySummary daySummary2) {
        // The second argument's date is passed first, reversing the usual argument order.
        return ComparisonsKt.e(daySummary2.getDate(), daySummary.getDate());
    }
}
