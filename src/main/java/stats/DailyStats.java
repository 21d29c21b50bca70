package stats;

import app.goals2.GoalJournalEntry;
import app.insights2.WeekSummary;
import app.keys.MoodEntry;
import app.keys.MoodRatingsKt;
import app.util.time.LocalDateRange;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import todo.TodoTask;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public abstract class DailyStats {
    /**
     * Keeps entries whose timestamp falls on the given day. An empty input or no match gives an
     * empty list.
     */
    @org.jetbrains.annotations.NotNull
    public static final List filterMoodByDate(@org.jetbrains.annotations.NotNull
    List<MoodEntry> moodEntries, @org.jetbrains.annotations.NotNull
    LocalDate date) {
        // A null argument fails fast with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(moodEntries, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        @org.jetbrains.annotations.NotNull
        Iterable iterable = moodEntries;
        @org.jetbrains.annotations.NotNull
        Collection destination = (Collection) (new ArrayList());
        for (@org.jetbrains.annotations.NotNull
        Object element : iterable) {
                @org.jetbrains.annotations.NotNull
                MoodEntry it = (MoodEntry) element;
                @org.jetbrains.annotations.NotNull
                LocalDate entryDate = it.getDateTime().toLocalDate();
                // LocalDate equality compares year, month and day together, not just the day of
                // the month.
                if (Intrinsics.areEqual((Object) entryDate, (Object) date)) {
                    destination.add(element);
                }
            }
        return (List) destination;
    }

    /**
     * Same day filter as for moods, keyed on when each journal entry was logged.
     */
    @org.jetbrains.annotations.NotNull
    public static final List filterJourneyEntriesByDate(@org.jetbrains.annotations.NotNull
    List<GoalJournalEntry> journeyEntries, @org.jetbrains.annotations.NotNull
    LocalDate date) {
        Intrinsics.checkNotNullParameter(journeyEntries, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        @org.jetbrains.annotations.NotNull
        Iterable iterable = journeyEntries;
        @org.jetbrains.annotations.NotNull
        Collection destination = (Collection) (new ArrayList());
        for (@org.jetbrains.annotations.NotNull
        Object element : iterable) {
                @org.jetbrains.annotations.NotNull
                GoalJournalEntry it = (GoalJournalEntry) element;
                @org.jetbrains.annotations.NotNull
                LocalDate loggedDate = it.getLoggedAt().toLocalDate();
                if (Intrinsics.areEqual((Object) loggedDate, (Object) date)) {
                    destination.add(element);
                }
            }
        return (List) destination;
    }

    /**
     * Returns null rather than a number for a day with no mood entries. Otherwise the value comes
     * from averageRating over only that day's entries.
     */
    @org.jetbrains.annotations.Nullable
    public static final java.lang.Float averageMoodForDate(@org.jetbrains.annotations.NotNull
    LocalDate date, @org.jetbrains.annotations.NotNull
    List<MoodEntry> moodAssessments) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(moodAssessments, "moodAssessments");
        @org.jetbrains.annotations.NotNull
        List moodsForDate = filterMoodByDate(moodAssessments, date);
        return moodsForDate.isEmpty() ? null : Float.valueOf(MoodRatingsKt.averageRating(moodsForDate));
    }

    /**
     * Keeps the tasks that were checked in on the given day.
     */
    @org.jetbrains.annotations.NotNull
    public static final List filterTodoTasksByDate(@org.jetbrains.annotations.NotNull
    List<TodoTask> todoTasks, @org.jetbrains.annotations.NotNull
    LocalDate date) {
        Intrinsics.checkNotNullParameter(todoTasks, "<this>");
        Intrinsics.checkNotNullParameter(date, "date");
        @org.jetbrains.annotations.NotNull
        Iterable iterable = todoTasks;
        @org.jetbrains.annotations.NotNull
        Collection destination = (Collection) (new ArrayList());
        for (@org.jetbrains.annotations.NotNull
        Object element : iterable) {
                @org.jetbrains.annotations.NotNull
                TodoTask it = (TodoTask) element;
                @org.jetbrains.annotations.Nullable
                DateTime checkedInAt = it.getCheckedInAt();
                @org.jetbrains.annotations.Nullable
                LocalDate checkedInDate = checkedInAt != null ? checkedInAt.toLocalDate() : null;
                if (Intrinsics.areEqual((Object) checkedInDate, (Object) date)) {
                    destination.add(element);
                }
            }
        return (List) destination;
    }

    /**
     * Builds a WeekSummary from the given completed count and the mean mood over entries inside
     * the LocalDateRange from startDate to endDate. The third WeekSummary value is always null
     * here.
     */
    @org.jetbrains.annotations.NotNull
    public static final WeekSummary createMoodSummary(@org.jetbrains.annotations.NotNull
    LocalDate startDate, @org.jetbrains.annotations.NotNull
    LocalDate endDate, int completedEntries, @org.jetbrains.annotations.NotNull
    List<MoodEntry> moodAssessments) {
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(moodAssessments, "moodAssessments");
        @org.jetbrains.annotations.NotNull
        List filteredMood = filterMoodByRange(moodAssessments, new LocalDateRange(startDate, endDate));
        @org.jetbrains.annotations.Nullable
        Float averageMood;
        // An empty range gives a null average instead of the NaN that averaging zero values would
        // produce.
        if (filteredMood.isEmpty()) {
            averageMood = null;
        } else {
            @org.jetbrains.annotations.NotNull
            Collection scores = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) filteredMood, 10));
            for (@org.jetbrains.annotations.NotNull
            Object element : (Iterable) filteredMood) {
                scores.add(((MoodEntry) element).getMood().getValue());
            }
            // Mean of the raw mood values, narrowed from double to float. For example, values 2, 3
            // and 5 give 10/3, about 3.33.
            averageMood = (float) CollectionsKt.averageOfFloat(scores);
        }
        return new WeekSummary(completedEntries, averageMood, null);
    }

    /**
     * Keeps entries whose local date the range contains; LocalDateRange.contains decides whether
     * the end dates count.
     */
    @org.jetbrains.annotations.NotNull
    public static final List filterMoodByRange(@org.jetbrains.annotations.NotNull
    List<MoodEntry> moodEntries, @org.jetbrains.annotations.NotNull
    LocalDateRange range) {
        Intrinsics.checkNotNullParameter(moodEntries, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        @org.jetbrains.annotations.NotNull
        Iterable iterable = moodEntries;
        @org.jetbrains.annotations.NotNull
        Collection destination = (Collection) (new ArrayList());
        for (@org.jetbrains.annotations.NotNull
        Object element : iterable) {
                @org.jetbrains.annotations.NotNull
                MoodEntry it = (MoodEntry) element;
                @org.jetbrains.annotations.NotNull
                LocalDate entryDate = it.getDateTime().toLocalDate();
                // Fails fast if toLocalDate gives null, before contains is called.
                Intrinsics.checkNotNullExpressionValue(entryDate, "toLocalDate(...)");
                if (range.contains(entryDate)) {
                    destination.add(element);
                }
            }
        return (List) destination;
    }

    /**
     * Counts journal entries logged on the day plus tasks checked in on it. For example, two
     * entries and one checked-in task give 3.
     */
    public static final int countEntriesForDate(@org.jetbrains.annotations.NotNull
    LocalDate date, @org.jetbrains.annotations.NotNull
    List<GoalJournalEntry> journeyEntries, @org.jetbrains.annotations.NotNull
    List<TodoTask> todoTasks) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(journeyEntries, "journeyEntries");
        Intrinsics.checkNotNullParameter(todoTasks, "todoTasks");
        @org.jetbrains.annotations.NotNull
        List journeyEntriesForDate = filterJourneyEntriesByDate(journeyEntries, date);
        @org.jetbrains.annotations.NotNull
        List todoTasksForDate = filterTodoTasksByDate(todoTasks, date);
        return journeyEntriesForDate.size() + todoTasksForDate.size();
    }
}
