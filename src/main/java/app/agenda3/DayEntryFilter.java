/*
 * Picks the goal tasks to show on one day, from a list of goals and the journal entries logged
 * against tasks. findEntriesForDate checks its arguments and hands off to filterEntries.
 * filterEntries walks each goal's tasks in order and keeps those that isEntryForDay accepts.
 * isEntryForDay rejects tasks with linked goals, then decides by goal completion, task completion,
 * whether the task has a target, and the days its entries were logged on. The class holds no
 * state, so one instance serves any day.
 */
package app.agenda3;

import app.goals2.GoalJournalEntry;
import app.util.time.DateExtensionsKt;
import goal.GoalTask;
import goal.Goal;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class DayEntryFilter {
    @NotNull
    public final List<GoalTask> findEntriesForDate(
            @NotNull LocalDate date,
            @NotNull List<Goal> goals,
            @NotNull List<GoalJournalEntry> journeyEntries
    ) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(goals, "goals");
        Intrinsics.checkNotNullParameter(journeyEntries, "journeyEntries");

        return filterEntries(date, goals, journeyEntries);
    }

    @NotNull
    private List<GoalTask> filterEntries(
            LocalDate date,
            List<Goal> goals,
            List<GoalJournalEntry> entries
    ) {
        // The result keeps goal order, then task order within each goal; no goals or no tasks give
        // an empty list.
        ArrayList result = new ArrayList();
        for (Goal goal : goals) {
            Iterable<GoalTask> tasks = goal.getTasks();
            Collection collection = new ArrayList();
            for (Object item : tasks) {
                GoalTask task = (GoalTask) item;
                if (isEntryForDay(date, goal, task, entries)) {
                    collection.add(item);
                }
            }
            CollectionsKt.addAll(result, (Iterable) collection);
        }

        return result;
    }

    private boolean isEntryForDay(
            LocalDate date,
            Goal goal,
            GoalTask task,
            List<GoalJournalEntry> entries
    ) {
        // A task with any linked goal skips every check and reaches the final false, so it is
        // never shown.
        boolean hasNoLinkedGoals = task.getLinkedGoals().isEmpty();
        boolean visible = true;
        if (hasNoLinkedGoals) {
            LocalDate startDate = task.getStartDate();
            LocalDate endDate = task.getEndDate();

            Object firstLoggedEntry = null;

            // Scans for the first entry of this task logged on the requested day; only whether one
            // exists is used afterwards.
            Iterator it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    firstLoggedEntry = null;
                    break;
                }
                Object obj = it.next();
                GoalJournalEntry entry = (GoalJournalEntry) obj;
                if (Intrinsics.areEqual(entry.getTaskId(), task.getId())
                    && Intrinsics.areEqual(entry.getLoggedAt().toLocalDate(), date)
                ) {
                    firstLoggedEntry = obj;
                    break;
                }
            }

            boolean loggedOnCurrentDay = firstLoggedEntry != null;
            // For a completed goal only same-day logging counts, whatever the task's own state or
            // target.
            if (goal.isCompleted()) {
                return loggedOnCurrentDay;
            }

            // A completed task shows on a day it was logged or on its completion day; a null
            // completion time never equals the date. For example, a task completed two days
            // earlier with no entry today is hidden.
            if (task.isCompleted()) {
                if (!loggedOnCurrentDay) {
                    DateTime completedAt = task.getCompletedAt();
                    if (!Intrinsics.areEqual(completedAt != null ? completedAt.toLocalDate() : null, date)) {
                        visible = false;
                    }
                }
                return visible;
            }

            // A task without a target also needs no entry on any other day: an entry logged
            // yesterday hides it today, while an entry logged today keeps it.
            if (task.getTarget() == null) {
                // --- Tasks without a target ---
                boolean hasStarted = startDate != null ? DateExtensionsKt.isAfterOrOverlapping(startDate, date) : true;

                // A task is only shown if it has started and has no entry for it logged on a different day.
                boolean isLatestTask = null == entries.stream()
                        .filter(goalJournalEntry -> {
                            return !Intrinsics.areEqual(goalJournalEntry.getLoggedAt().toLocalDate(), date)
                                && Intrinsics.areEqual(goalJournalEntry.getTaskId(), task.getId());
                        })
                        .findFirst()
                        .orElse(null);

                return hasStarted && isLatestTask;

            } else {
                // --- Tasks with a target: shown between their start and end dates ---
                boolean hasStarted = true;
                // A missing start or end date leaves that bound open, so a targeted task with
                // neither is shown on every day.
                if (startDate != null) {
                    hasStarted = DateExtensionsKt.isAfterOrOverlapping(startDate, date);
                }

                boolean inSchedule = true;
                if (endDate != null) {
                    inSchedule = DateExtensionsKt.isBeforeOrOverlapping(endDate, date);
                }

                return hasStarted && inSchedule;
            }
        }

        return false;
    }
}
