/*
 * Builds the DaySummary for a single date after rejecting null arguments, delegating the
 * completion count and the average mood to DailyStats.
 */
package app.insights2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

import stats.DailyStats;

public abstract class DaySummaryCalculator {

    public static final DaySummary summarize(LocalDate date, List goalJournalEntries, List todoTasks, List moodAssessments) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(goalJournalEntries, "goalJournalEntries");
        Intrinsics.checkNotNullParameter(todoTasks, "todoTasks");
        Intrinsics.checkNotNullParameter(moodAssessments, "moodAssessments");

        return new DaySummary(
                DailyStats.countEntriesForDate(date, goalJournalEntries, todoTasks),
                DailyStats.averageMoodForDate(date, moodAssessments));
    }
}
