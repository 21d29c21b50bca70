/*
 * Date helpers for progress. One counts expected occurrences by whole weeks between a start date
 * and a date. The other finds the earliest time a task was logged on a given day among journal
 * entries.
 */
package goal;

import app.goals2.GoalJournalEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nz.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.Weeks;

public abstract class ProgressUtils {
    // Without a frequency this is 1; otherwise the weeks from the start week up to the week of date, times the frequency value.
    public static final Integer occurrencesCount(LocalDate startDate, LocalDate date, Frequency frequency) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        // withDayOfWeek(1) moves both dates to the Monday of their week, so partial weeks count
        // fully. Start on a Wednesday and a date on the Friday of the next week give 1 week
        // between, plus 1 is 2, and with a value of 3 the result is 6. A date one week before the
        // start gives 0.
        return frequency == null ? Integer.valueOf(1)
                : date == null ? null
                : Integer.valueOf((Weeks.weeksBetween(startDate.withDayOfWeek(1), date.withDayOfWeek(1)).getWeeks() + 1) * frequency.getValue());
    }

    // Earliest log time among the task's journal entries on the given date, or null if there is none.
    public static final DateTime earliestEntryOn(GoalTask task, LocalDate date, List<GoalJournalEntry> journalEntries) {
        Intrinsics.checkNotNullParameter(task, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(journalEntries, "journalEntries");
        ArrayList<GoalJournalEntry> matching = new ArrayList<>();
        for (GoalJournalEntry entry : journalEntries) {
            // An entry must match the task by id, and its day is the local date of its logged
            // time.
            if (Intrinsics.areEqual(entry.getTaskId(), task.getId()) && Intrinsics.areEqual(entry.getLoggedAt().toLocalDate(), date)) {
                matching.add(entry);
            }
        }
        Iterator<GoalJournalEntry> iterator = matching.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        GoalJournalEntry earliest = iterator.next();
        if (iterator.hasNext()) {
            DateTime earliestAt = earliest.getLoggedAt();
            do {
                GoalJournalEntry entry = iterator.next();
                DateTime loggedAt = entry.getLoggedAt();
                // The comparison is strictly greater, so among equal times the first matching
                // entry in list order is kept.
                if (earliestAt.compareTo(loggedAt) > 0) {
                    earliest = entry;
                    earliestAt = loggedAt;
                }
            } while (iterator.hasNext());
        }
        return earliest.getLoggedAt();
    }
}
