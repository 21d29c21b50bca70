/*
 * Splits a day's goal tasks into a today list and an upcoming list. partition first collects tasks
 * with a journal entry logged on the date. It then adds those the day plan lists as planned and
 * gathers those it lists as postponed. The remaining tasks go through filterRepeating, which
 * selects by auto-plan strategy, weekday and, for weekly targets, how many entries the task
 * already has this week. The upcoming list is built from the postponed tasks, the remaining tasks
 * and the today list, and both lists are returned in a Result.
 */
package app.agenda3;

import app.goals2.GoalJournalEntry;
import app.planner.model.UserDayPlanInformation;
import app.util.time.DateExtensionsKt;
import app.util.time.Weekday;
import az.CollectionsKt;
import goal.Frequency;
import goal.GoalTask;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import nz.Intrinsics;
import org.joda.time.LocalDate;

public final class GoalTaskPartitioner {

    /**
     * Value holder for the two lists; two results are equal when both of their lists match.
     */
    public static final class Result {
        private final List<GoalTask> tasksToday;
        private final List<GoalTask> tasksUpcoming;

        public Result(List<GoalTask> tasksToday, List<GoalTask> tasksUpcoming) {
            Intrinsics.g(tasksToday, "tasksToday");
            Intrinsics.g(tasksUpcoming, "tasksUpcoming");
            this.tasksToday = tasksToday;
            this.tasksUpcoming = tasksUpcoming;
        }

        public final List<GoalTask> getTasksToday() {
            return this.tasksToday;
        }

        public final List<GoalTask> getTasksUpcoming() {
            return this.tasksUpcoming;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result result = (Result) other;
            if (!Intrinsics.b(this.tasksToday, result.tasksToday)) {
                return false;
            }
            if (!Intrinsics.b(this.tasksUpcoming, result.tasksUpcoming)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two list hashes with the usual multiplier 31.
            return (this.tasksToday.hashCode() * 31) + this.tasksUpcoming.hashCode();
        }

        @Override
        public String toString() {
            return "Result(tasksToday=" + this.tasksToday + ", tasksUpcoming=" + this.tasksUpcoming + ")";
        }
    }

    /** Keeps the tasks whose auto-plan strategy schedules them on the given date. */
    private final List<GoalTask> filterRepeating(LocalDate date, List<? extends GoalTask> tasks, List<? extends GoalJournalEntry> journeyEntries) {
        // Joda's withDayOfWeek(1) moves to the Monday of date's ISO week. For a Thursday it yields
        // that week's Monday, and for a Monday it yields the date itself.
        LocalDate previousDay = date.withDayOfWeek(1);
        List<GoalJournalEntry> recentEntries = new ArrayList<>();
        for (GoalJournalEntry entry : journeyEntries) {
            // The window runs from Monday inclusive to date exclusive. Entries logged on the date
            // itself never count toward the weekly total, and on a Monday the window is empty.
            if (entry.getLoggedAt().toLocalDate().compareTo(previousDay) >= 0 && entry.getLoggedAt().toLocalDate().compareTo(date) < 0) {
                recentEntries.add(entry);
            }
        }
        List<GoalTask> result = new ArrayList<>();
        for (GoalTask task : tasks) {
            // Disabled tasks are dropped. Any strategy type other than the three handled here
            // throws NoWhenBranchMatchedException.
            GoalTask.AlnoTecStrategy strategy = task.getAlnoTecStrategy();
            if (strategy instanceof GoalTask.AlnoTecStrategy.Disabled) {
                continue;
            }
            boolean matches;
            if (strategy instanceof GoalTask.AlnoTecStrategy.Continuous) {
                // Continuous tasks depend only on their start date compared with date; weekdays
                // and journal entries play no part.
                matches = Intrinsics.b(task.getStartDate(), date);
            } else {
                if (!(strategy instanceof GoalTask.AlnoTecStrategy.AtWeekDays)) {
                    throw new NoWhenBranchMatchedException();
                }
                GoalTask.AlnoTecStrategy.AtWeekDays atWeekDays = (GoalTask.AlnoTecStrategy.AtWeekDays) strategy;
                // A null target, or a target with a unit other than WEEKLY, skips the weekly count
                // and uses the weekday test alone.
                if (task.getTarget() != null && task.getTarget().getUnit() == Frequency.Unit.WEEKLY) {
                    // Weekly target: only while the target is not yet reached
                    List<GoalJournalEntry> taskEntries = new ArrayList<>();
                    for (GoalJournalEntry entry : recentEntries) {
                        if (Intrinsics.b(entry.getTaskId(), task.getId())) {
                            taskEntries.add(entry);
                        }
                    }
                    // Example: with target value 3 and date on a Thursday, entries for this task
                    // on Monday and Tuesday give streak 2. That is below 3, so the weekday test
                    // runs. A third entry on Wednesday would make streak 3 and drop the task.
                    int streak = taskEntries.size();
                    matches = false;
                    if (streak < task.getTarget().getValue()) {
                        Iterable days = atWeekDays.getDays();
                        List<Integer> dayNumbers = new ArrayList<>(CollectionsKt.x(days, 10));
                        Iterator dayIterator = days.iterator();
                        while (dayIterator.hasNext()) {
                            Weekday weekday = (Weekday) dayIterator.next();
                            dayNumbers.add(Integer.valueOf(weekday.isoDayNumber()));
                        }
                        // Joda getDayOfWeek is 1 for Monday through 7 for Sunday, so the
                        // strategy's weekdays must map to that numbering to match.
                        if (dayNumbers.contains(Integer.valueOf(date.getDayOfWeek()))) {
                            // The task's start date is tested with isAfterOrOverlapping against
                            // date; when no start date is set, the local date of its creation time
                            // is used instead.
                            LocalDate startDate = task.getStartDate();
                            if (startDate != null) {
                                matches = DateExtensionsKt.isAfterOrOverlapping(startDate, date);
                            } else {
                                LocalDate createdDate = task.getCreatedAt().toLocalDate();
                                Intrinsics.f(createdDate, "toLocalDate(...)");
                                matches = DateExtensionsKt.isAfterOrOverlapping(createdDate, date);
                            }
                        }
                    }
                } else {
                    Iterable days = atWeekDays.getDays();
                    List<Integer> dayNumbers = new ArrayList<>(CollectionsKt.x(days, 10));
                    Iterator dayIterator = days.iterator();
                    while (dayIterator.hasNext()) {
                        Weekday weekday = (Weekday) dayIterator.next();
                        dayNumbers.add(Integer.valueOf(weekday.isoDayNumber()));
                    }
                    matches = dayNumbers.contains(Integer.valueOf(date.getDayOfWeek()));
                }
            }
            if (matches) {
                result.add(task);
            }
        }
        return result;
    }

    /**
     * Linear scan for the first entry that has this task's id and whose logged time falls on date
     * as a local date; only whether one exists is returned.
     */
    private final boolean hasJourneyOn(LocalDate date, GoalTask task, List<? extends GoalJournalEntry> journeyEntries) {
        GoalJournalEntry found;
        Iterator<? extends GoalJournalEntry> it = journeyEntries.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            GoalJournalEntry entry = it.next();
            if (Intrinsics.b(entry.getTaskId(), task.getId()) && Intrinsics.b(entry.getLoggedAt().toLocalDate(), date)) {
                found = entry;
                break;
            }
        }
        return found != null;
    }

    public final Result partition(LocalDate date, List<? extends GoalTask> tasks, List<? extends GoalJournalEntry> journeyEntries, UserDayPlanInformation planDay) {
        Intrinsics.g(date, "date");
        Intrinsics.g(tasks, "tasks");
        Intrinsics.g(journeyEntries, "journeyEntries");
        Collection<GoalTask> journeyToday = new ArrayList<>();
        // Tasks already logged on the date go into journeyToday first, regardless of plan or
        // strategy, and journeyToday seeds the today list.
        for (GoalTask task : tasks) {
            if (hasJourneyOn(date, task, journeyEntries)) {
                journeyToday.add(task);
            }
        }
        List remainingAll = CollectionsKt.F0(tasks, journeyToday);
        // Without a plan, nothing is added as planned, and planUpcoming falls back to
        // CollectionsKt.l().
        if (planDay != null) {
            Collection<GoalTask> planToday = new ArrayList<>();
            for (Object element : remainingAll) {
                GoalTask task = (GoalTask) element;
                // The planned and postponed lookups both test task ids, and both scan remainingAll
                // rather than tasks.
                if (planDay.getPlannedTaskIds().contains(task.getId())) {
                    planToday.add(task);
                }
            }
            journeyToday = CollectionsKt.J0(journeyToday, planToday);
        }
        Collection<GoalTask> planUpcoming;
        if (planDay != null) {
            planUpcoming = new ArrayList<>();
            for (Object element : remainingAll) {
                GoalTask task = (GoalTask) element;
                if (planDay.getPostponedTaskIds().contains(task.getId())) {
                    planUpcoming.add(task);
                }
            }
        } else {
            planUpcoming = CollectionsKt.l();
        }
        // remaining is derived from tasks by applying F0 first with the grown journeyToday and
        // then with planUpcoming. Only remaining is passed to filterRepeating.
        List remaining = CollectionsKt.F0((Iterable) CollectionsKt.F0(tasks, (Iterable) journeyToday), (Iterable) planUpcoming);
        List repeating = filterRepeating(date, remaining, journeyEntries);
        List result = CollectionsKt.J0(journeyToday, (Iterable) repeating);
        // The upcoming list is computed from planUpcoming, remaining and result; both final lists
        // then pass through e0 before being wrapped.
        List upcoming = CollectionsKt.F0((Iterable) CollectionsKt.J0(planUpcoming, (Iterable) remaining), (Iterable) result);
        return new Result(CollectionsKt.e0(result), CollectionsKt.e0(upcoming));
    }
}
