/*
 * Collapses a list of day summaries into a weekday-to-completed-tasks map for the actions chart.
 * Each summary's date becomes a Weekday from its ISO day-of-week. Its count comes from the first
 * TasksCompleted insight, or 0 when there is none. The result is null when the list is empty or
 * every count is 0.
 */
package app.chart;

import app.insights.DaySummary;
import app.insights.InsightValue;
import app.util.time.Weekday;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class DaySummaryMapper {

    public static final ActionsChartData buildChartData(List<DaySummary> daySummaries) {

        Intrinsics.checkNotNullParameter(daySummaries, "daySummaries");
        // Sized to the input list, since each summary yields exactly one pair.
        Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(daySummaries, 10));
        for (DaySummary summary : daySummaries) {
            Weekday weekday = Weekday.Companion.ofIsoDay(summary.getDate().getDayOfWeek());
            InsightValue tasksCompleted = null;
            Iterable values = summary.getSummary();
            Iterator valueIterator = values.iterator();
            // Stops at the first TasksCompleted, so any later ones in the same summary are
            // ignored.
            while (true) {
                if (!valueIterator.hasNext()) {
                    break;
                }
                InsightValue value = (InsightValue) valueIterator.next();
                if (value instanceof InsightValue.TasksCompleted) {
                    tasksCompleted = value;
                    break;
                }
            }
            pairs.add(TuplesKt.to(weekday, Integer.valueOf(tasksCompleted != null ? ((InsightValue.TasksCompleted) tasksCompleted).getNumberOfTasks() : 0)));
        }
        // toMap keeps the last value for a repeated key, so two summaries that fall on a Monday
        // leave only the later one's count.
        Map counts = MapsKt.toMap((List) pairs);
        // Example: counts {MON=0, TUE=2} return chart data on reaching TUE, while {MON=0, TUE=0}
        // fall through to null.
        if (!(counts.isEmpty())) {
            for (Map.Entry entry : (Iterable<Map.Entry>) counts.entrySet()) {
                if (((Number) entry.getValue()).intValue() != 0) {
                    return new ActionsChartData(counts);
                }
            }
            return null;
        }
        return null;
    }
}
