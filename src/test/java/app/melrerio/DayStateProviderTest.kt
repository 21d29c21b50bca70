package app.melrerio

import app.agenda.DayPlanIndex
import app.agenda3.DayAgendaBuilder
import app.agenda3.DayEntryFilter
import app.agenda3.GoalTaskPartitioner
import app.agenda3.TodayTaskSplitter
import app.agenda3.TodoFinder
import app.goal3.GoalCollection
import app.goal3.GoalOutcome
import app.planner.model.GoalTaskDayPlanItem
import app.planner.model.PlanItem
import app.planner.model.TodoTaskDayPlanItem
import app.planner.model.UserDayPlan
import app.planner.model.UserDayPlanInformation
import app.util.time.Weekday
import goal.Goal
import goal.GoalTask
import io.reactivex.Observable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import reminder.Reminder
import todo.TodoTask

/** The agenda's day plan: goal and todo tasks of a day, split by the day's plan and ordered by time of day. */
class DayStateProviderTest {

    private val today = LocalDate(2026, 3, 4)
    /**
     * Tasks are created three days before the day under test, so they already exist on that day.
     */
    private val created = today.minusDays(3).toDateTimeAtStartOfDay()

    private fun goalTask(id: String, reminder: Reminder) = GoalTask(id, created, "Goal task $id", reminders = listOf(reminder))
    private fun todo(id: String, checkedInAt: DateTime? = null) = TodoTask(id, "u1", created, "Todo $id", checkedInAt, null, null, emptyList<Any>())

    private fun dayPlan(goalTasks: List<GoalTask>, todos: List<TodoTask>, planned: Set<String>): UserDayPlan {
        val goal = Goal("g1", "u1", created, "Goal", null, null, goalTasks, null, null, null)
        // Only today has plan information, and the planned ids are its one non-empty collection.
        val plans = mapOf(today to UserDayPlanInformation(created, planned, emptySet<String>(), emptyList<String>(), emptyList<String>()))
        val builder = DayAgendaBuilder(DayEntryFilter(), TodoFinder(), GoalTaskPartitioner(), TodayTaskSplitter())
        val provider = DayStateProvider(
            Observable.just(listOf(GoalCollection(object : GoalOutcome() {}, listOf(goal)))),
            Observable.just(todos), Observable.just(emptyList<Any>()), Observable.just(DayPlanIndex(plans)), builder)
        // blockingFirst waits for the first emission. The cast fails the test if the provider
        // emits a state other than UserDayPlan.
        return provider.observeDayState(today).blockingFirst() as UserDayPlan
    }

    private fun ids(items: List<PlanItem>) = items.map {
        when (it) {
            is GoalTaskDayPlanItem -> it.task.id
            is TodoTaskDayPlanItem -> it.task.id
            else -> error("unexpected $it")
        }
    }

    @Test
    fun plannedTasksComeTodayInTimeOfDayOrderWithTodosLast() {
        // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting one gives a
        // zero-based index. 2026-03-04 is a Wednesday, which gives index 2.
        val weekday = Weekday.values()[today.dayOfWeek - 1]
        val late = goalTask("late", Reminder.Recurring("r1", LocalTime(9, 0), setOf(weekday)))
        val early = goalTask("early", Reminder.Single("r2", today.toDateTime(LocalTime(7, 0))))
        // "late" comes first in the goal's task list, so the expected order can only come from the
        // reminder times.
        val plan = dayPlan(listOf(late, early), listOf(todo("todo"), todo("open")), setOf("todo", "late", "early"))

        assertEquals(listOf("early", "late", "todo"), ids(plan.plannedTasks))
        // "open" is missing from the planned set, which is why it lands in postponedTasks.
        assertEquals(listOf("open"), ids(plan.postponedTasks))
    }

    @Test
    fun aCheckedTodoShowsOnlyOnTheDayItWasChecked() {
        val plan = dayPlan(emptyList(), listOf(todo("yesterday", today.minusDays(1).toDateTimeAtStartOfDay().plusHours(9)),
            todo("today", today.toDateTimeAtStartOfDay().plusHours(9))), setOf("yesterday", "today"))

        assertEquals(listOf("today"), ids(plan.plannedTasks + plan.postponedTasks))
    }
}
