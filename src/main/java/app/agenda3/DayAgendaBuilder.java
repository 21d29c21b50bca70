package app.agenda3;

import app.agenda.DayPlanIndex;
import goal.Goal;
import app.goals2.GoalJournalEntry;
import app.planner.model.DayState;
import app.planner.model.GoalTaskDayPlanItem;
import app.planner.model.PlanItem;
import app.planner.model.TodoTaskDayPlanItem;
import app.planner.model.UserDayPlanInformation;
import az.CollectionsKt;
import cz.ComparisonsKt;
import goal.GoalTask;
import goal.ProgressUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import todo.TodoTask;

public final class DayAgendaBuilder {
    /**
     * Injected collaborators, set once in the constructor; the builder holds no other state.
     */
    private final DayEntryFilter goalFinder;
    private final TodoFinder todoFinder;
    private final GoalTaskPartitioner goalPartitioner;
    private final TodayTaskSplitter todoPartitioner;

    public DayAgendaBuilder(DayEntryFilter goalTasksOfTheDayFinder, TodoFinder todoTasksOfTheDayFinder, GoalTaskPartitioner goalTaskPartitioner, TodayTaskSplitter todoTaskPartitioner) {
        Intrinsics.g(goalTasksOfTheDayFinder, "goalTasksOfTheDayFinder");
        Intrinsics.g(todoTasksOfTheDayFinder, "todoTasksOfTheDayFinder");
        Intrinsics.g(goalTaskPartitioner, "goalTaskPartitioner");
        Intrinsics.g(todoTaskPartitioner, "todoTaskPartitioner");
        this.goalFinder = goalTasksOfTheDayFinder;
        this.todoFinder = todoTasksOfTheDayFinder;
        this.goalPartitioner = goalTaskPartitioner;
        this.todoPartitioner = todoTaskPartitioner;
    }

    /**
     * Picks the first goal, in list order, whose task list contains the task; List.contains
     * compares by equals. If no goal lists the task, owner stays null and is then handed to
     * Intrinsics.d before the item is built. The completion time comes from
     * ProgressUtils.earliestEntryOn for this date and these journal entries.
     */
    private final PlanItem toAgendaItem(LocalDate date, GoalTask task, List<? extends Goal> goals, List<? extends GoalJournalEntry> journeyEntries) {
        Goal owner;
        Iterator<? extends Goal> it = goals.iterator();
        while (true) {
            if (!it.hasNext()) {
                owner = null;
                break;
            }
            Goal candidate = it.next();
            List<GoalTask> tasks = candidate.getTasks();
            if (tasks.contains(task)) {
                owner = candidate;
                break;
            }
        }
        Intrinsics.d(owner);
        Goal goal = owner;
        DateTime completedAt = ProgressUtils.earliestEntryOn(task, date, (List) journeyEntries);
        return new GoalTaskDayPlanItem(goal, task, completedAt);
    }

    /**
     * Wraps the to-do with its check-in time; unlike goal items, no goal lookup is needed.
     */
    private final TodoTaskDayPlanItem wrapTodoItem(TodoTask task) {
        return new TodoTaskDayPlanItem(task, task.getCheckedInAt());
    }

    /**
     * Nests the comparators so that, inside KeyComparator, hasStartTime is compared first, then
     * start time, and only on a tie the primarySelector key. That comparator, TimeOfDayComparator
     * and StartTimeComparator are joined through ComparisonsKt.h. TieBreakComparator compares end
     * time only when the joined result is 0. Each call builds a fresh chain bound to the given
     * date.
     */
    private final Comparator<PlanItem> comparatorBy(LocalDate date, Function1<? super PlanItem, ? extends Comparable<?>> primarySelector) {
        TimeOfDayComparator timeComparator = new TimeOfDayComparator(date);
        StartTimeComparator startTimeComparator = new StartTimeComparator();
        SortKeyComparator sortKeyComparator = new SortKeyComparator();
        FallbackComparator fallbackComparator = new FallbackComparator(sortKeyComparator);
        KeyComparator keyComparator = new KeyComparator(fallbackComparator, primarySelector);
        return new TieBreakComparator(ComparisonsKt.h(ComparisonsKt.h(keyComparator, timeComparator), startTimeComparator));
    }

    /**
     * Planned-order key: GoalIndexComparator looks up each item's title in plannedOrder.
     */
    private final List<PlanItem> sortGoals(LocalDate date, List<? extends PlanItem> goals, List<String> plannedOrder) {
        Comparator goalComparator = comparatorBy(date, new GoalIndexComparator(plannedOrder));
        return CollectionsKt.U0(goals, goalComparator);
    }

    private final List<PlanItem> sortTodos(LocalDate date, List<? extends PlanItem> todos, UserDayPlanInformation planDay) {
        Comparator todoComparator = comparatorBy(date, new TodoSlotComparator(planDay));
        return CollectionsKt.U0(todos, todoComparator);
    }

    public final DayState buildAgenda(LocalDate date, List<? extends Goal> goals, List<? extends TodoTask> todoTasks, List<? extends GoalJournalEntry> journeyEntries, DayPlanIndex agendaData) {
        Intrinsics.g(date, "date");
        Intrinsics.g(goals, "goals");
        Intrinsics.g(todoTasks, "todoTasks");
        Intrinsics.g(journeyEntries, "journeyEntries");
        Intrinsics.g(agendaData, "agendaData");
        List goalTasks = this.goalFinder.findEntriesForDate(date, (List) goals, (List) journeyEntries);
        List todoTasksOfTheDay = this.todoFinder.findTasks(date, todoTasks, agendaData);
        // planDay is null when the map has no entry for the date; partition and sortTodos both
        // accept that case.
        UserDayPlanInformation planDay = agendaData.getPlansByDate().get(date);
        // Goal tasks are split against the single day's plan, while to-dos are split against the
        // whole plans map.
        GoalTaskPartitioner.Result partition = this.goalPartitioner.partition(date, goalTasks, journeyEntries, planDay);
        TodayTaskSplitter.TaskSplitResult split = this.todoPartitioner.splitTasks(date, todoTasksOfTheDay, agendaData.getPlansByDate());
        // toAgendaItem scans the full goals list for every goal task, in both the today and the
        // upcoming loops.
        Iterable goalsToday = partition.getTasksToday();
        Collection goalTodayItems = new ArrayList(CollectionsKt.x(goalsToday, 10));
        for (Object element : goalsToday) {
            GoalTask task = (GoalTask) element;
            goalTodayItems.add(toAgendaItem(date, task, goals, journeyEntries));
        }
        Iterable goalsUpcoming = partition.getTasksUpcoming();
        Collection goalUpcomingItems = new ArrayList(CollectionsKt.x(goalsUpcoming, 10));
        for (Object element : goalsUpcoming) {
            GoalTask task = (GoalTask) element;
            goalUpcomingItems.add(toAgendaItem(date, task, goals, journeyEntries));
        }
        Iterable todosToday = split.getTasksToday();
        Collection todoTodayItems = new ArrayList(CollectionsKt.x(todosToday, 10));
        for (Object element : todosToday) {
            TodoTask task = (TodoTask) element;
            todoTodayItems.add(wrapTodoItem(task));
        }
        Iterable todosUpcoming = split.getTasksUpcoming();
        Collection todoUpcomingItems = new ArrayList(CollectionsKt.x(todosUpcoming, 10));
        for (Object element : todosUpcoming) {
            TodoTask task = (TodoTask) element;
            todoUpcomingItems.add(wrapTodoItem(task));
        }
        // dayOrder combines the date's planned order with the planned ids of the plans that
        // tasksForDate selects.
        List dayOrder = AgendaKt.tasksForDate(date, agendaData.getPlansByDate());
        // For each group, to-do items are passed to J0 first and goal items second. Today's result
        // is sorted with the planned-order key, and upcoming items with the postponed-slot key
        // from planDay.
        List todayItems = CollectionsKt.J0(todoTodayItems, (Iterable) goalTodayItems);
        List upcomingItems = CollectionsKt.J0(todoUpcomingItems, (Iterable) goalUpcomingItems);
        return new DayState(sortGoals(date, todayItems, dayOrder), sortTodos(date, upcomingItems, planDay));
    }
}
