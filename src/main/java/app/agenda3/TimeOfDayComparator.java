/*
 * Compares plan items by a time-of-day key computed for a fixed date. For a goal item, the key
 * comes from its task's reminders. One-time reminders whose date equals the stored date, and
 * recurring reminders whose weekdays include that date's weekday, are turned into milliseconds
 * since midnight and passed to CollectionsKt.E0. A null result, and every to-do item, gets
 * Integer.MAX_VALUE. The whole computation runs separately for each argument on every compare
 * call, so a sort repeats it for the same item many times.
 */
package app.agenda3;

import reminder.Reminder;
import app.planner.model.GoalTaskDayPlanItem;
import app.planner.model.PlanItem;
import app.planner.model.TodoTaskDayPlanItem;
import app.util.time.Weekday;
import az.CollectionsKt;
import cz.ComparisonsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import nz.Intrinsics;
import org.joda.time.LocalDate;
import org.joda.time.LocalTime;

/** Orders items by their earliest course or boost time on the given date; to-do items go last. */
public final class TimeOfDayComparator implements Comparator<PlanItem> {
    /**
     * The day against which reminders are matched. It is fixed per instance, and comparatorBy
     * builds a new instance for each agenda date.
     */
    final LocalDate date;

    public TimeOfDayComparator(LocalDate date) {
        this.date = date;
    }

    @Override
    public final int compare(PlanItem a, PlanItem b) {
        Integer timeA;
        if (a instanceof GoalTaskDayPlanItem) {
            GoalTaskDayPlanItem itemA = (GoalTaskDayPlanItem) a;
            // One-time reminders count only when their date-time falls on the stored date as a
            // local date; their clock time is then kept.
            Iterable courseItems = itemA.getTask().getOneTimeReminders();
            List<Reminder.Single> coursesToday = new ArrayList<>();
            for (Object element : courseItems) {
                Reminder.Single course = (Reminder.Single) element;
                if (Intrinsics.b(course.getTime().toLocalDate(), this.date)) {
                    coursesToday.add(course);
                }
            }
            Collection<LocalTime> courseTimes = new ArrayList<>(CollectionsKt.x(coursesToday, 10));
            for (Reminder.Single course : coursesToday) {
                courseTimes.add(course.getTime().toLocalTime());
            }
            // Recurring reminders carry no date, so they qualify by weekday alone, and their
            // stored time of day is used as is.
            Iterable boostItems = itemA.getTask().getRecurringReminders();
            List<Reminder.Recurring> boostsToday = new ArrayList<>();
            for (Object element : boostItems) {
                Reminder.Recurring boost = (Reminder.Recurring) element;
                Iterable weekdays = boost.getWeekdays();
                List<Integer> dayNumbers = new ArrayList<>(CollectionsKt.x(weekdays, 10));
                for (Object weekday : weekdays) {
                    dayNumbers.add(((Weekday) weekday).isoDayNumber());
                }
                // getDayOfWeek is Joda's ISO number, Monday 1 to Sunday 7, and is auto-boxed for
                // the contains test against the weekday numbers.
                if (dayNumbers.contains(this.date.getDayOfWeek())) {
                    boostsToday.add(boost);
                }
            }
            Collection<LocalTime> boostTimes = new ArrayList<>(CollectionsKt.x(boostsToday, 10));
            for (Reminder.Recurring boost : boostsToday) {
                boostTimes.add(boost.getTime());
            }
            Iterable allTimes = (Iterable) CollectionsKt.J0(courseTimes, boostTimes);
            Collection<Integer> timeValues = new ArrayList<>(CollectionsKt.x(allTimes, 10));
            for (Object element : allTimes) {
                // getMillisOfDay counts from midnight: 09:30 gives 34,200,000 and 07:00 gives
                // 25,200,000. A task with both reminders therefore offers both values to E0.
                timeValues.add(((LocalTime) element).getMillisOfDay());
            }
            Integer earliest = (Integer) CollectionsKt.E0(timeValues);
            // When E0 returns null, the key is Integer.MAX_VALUE, the same value every to-do
            // receives. Such goal items then tie with to-dos at this stage.
            timeA = earliest != null ? earliest : Integer.MAX_VALUE;
        } else {
            if (!(a instanceof TodoTaskDayPlanItem)) {
                // Only goal and to-do items are handled; any other PlanItem subtype makes compare
                // throw.
                throw new NoWhenBranchMatchedException();
            }
            timeA = Integer.MAX_VALUE;
        }
        Integer timeB;
        if (b instanceof GoalTaskDayPlanItem) {
            // Mirror of the first argument's computation, applied to the second; a change to one
            // branch needs the same change in the other.
            GoalTaskDayPlanItem itemB = (GoalTaskDayPlanItem) b;
            Iterable courseItems = itemB.getTask().getOneTimeReminders();
            List<Reminder.Single> coursesToday = new ArrayList<>();
            for (Object element : courseItems) {
                Reminder.Single course = (Reminder.Single) element;
                if (Intrinsics.b(course.getTime().toLocalDate(), this.date)) {
                    coursesToday.add(course);
                }
            }
            Collection<LocalTime> courseTimes = new ArrayList<>(CollectionsKt.x(coursesToday, 10));
            for (Reminder.Single course : coursesToday) {
                courseTimes.add(course.getTime().toLocalTime());
            }
            Iterable boostItems = itemB.getTask().getRecurringReminders();
            List<Reminder.Recurring> boostsToday = new ArrayList<>();
            for (Object element : boostItems) {
                Reminder.Recurring boost = (Reminder.Recurring) element;
                Iterable weekdays = boost.getWeekdays();
                List<Integer> dayNumbers = new ArrayList<>(CollectionsKt.x(weekdays, 10));
                for (Object weekday : weekdays) {
                    dayNumbers.add(((Weekday) weekday).isoDayNumber());
                }
                if (dayNumbers.contains(this.date.getDayOfWeek())) {
                    boostsToday.add(boost);
                }
            }
            Collection<LocalTime> boostTimes = new ArrayList<>(CollectionsKt.x(boostsToday, 10));
            for (Reminder.Recurring boost : boostsToday) {
                boostTimes.add(boost.getTime());
            }
            Iterable allTimes = (Iterable) CollectionsKt.J0(courseTimes, boostTimes);
            Collection<Integer> timeValues = new ArrayList<>(CollectionsKt.x(allTimes, 10));
            for (Object element : allTimes) {
                timeValues.add(((LocalTime) element).getMillisOfDay());
            }
            Integer earliest = (Integer) CollectionsKt.E0(timeValues);
            timeB = earliest != null ? earliest : Integer.MAX_VALUE;
        } else {
            if (!(b instanceof TodoTaskDayPlanItem)) {
                throw new NoWhenBranchMatchedException();
            }
            timeB = Integer.MAX_VALUE;
        }
        // The Integer keys from both sides are compared with ComparisonsKt.e.
        return ComparisonsKt.e(timeA, timeB);
    }
}
