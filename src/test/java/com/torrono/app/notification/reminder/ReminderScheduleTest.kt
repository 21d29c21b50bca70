/*
 * Tests the reminder helpers in ReminderUtilsKt without Android. buildReminderList and
 * nextOccurrence pick the next time a set of reminders fires. toGoalTaskReminderFlow and
 * toTodoTaskReminderFlow keep reminders only for open work. reminderKey and reminderType give a
 * reminder's key and stored type. Where a result depends on the current time, the clock is fixed
 * through Joda's DateTimeUtils, and releaseClock puts back the system clock after every test.
 */
package com.torrono.app.notification.reminder

import app.goal3.GoalCollection
import app.goal3.GoalOutcome
import app.util.time.Weekday
import goal.Goal
import goal.GoalTask
import io.reactivex.Observable
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import reminder.Reminder
import todo.TodoTask

/** The local reminders' schedule: which stored reminders fire next, and for which open goal tasks and todos. */
class ReminderScheduleTest {

    // Wednesday 2024-03-13, 12:00
    private val now = DateTime(2024, 3, 13, 12, 0)

    @After
    fun releaseClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun theNextTimeIsTheEarliestWeekdayOrOneOffStillAhead() {
        // With now fixed at Wednesday 12:00, the one-off an hour earlier is past and Wednesday's
        // 9:00 has gone.
        DateTimeUtils.setCurrentMillisFixed(now.millis)
        val reminders = listOf(
            Reminder.Single("past", now.minusHours(1)),
            Reminder.Recurring("weekly", LocalTime(9, 0), setOf(Weekday.MONDAY, Weekday.WEDNESDAY)),
            Reminder.Single("soon", DateTime(2024, 3, 15, 8, 0)),
        )

        // Wednesday 9:00 has passed (a week on), Monday 9:00 is the 18th, the one-off on the 15th comes first.
        assertEquals(DateTime(2024, 3, 15, 8, 0), ReminderUtilsKt.buildReminderList(reminders, now).nextOccurrence(now))
        // Without the Friday one-off, the weekly reminder's nearest time is the following Monday
        // at 9:00, sooner than the next Wednesday.
        assertEquals(DateTime(2024, 3, 18, 9, 0), ReminderUtilsKt.buildReminderList(reminders.take(2), now).nextOccurrence(now))
        // Only the past one-off remains, so there is no next time and the result is null.
        assertNull(ReminderUtilsKt.buildReminderList(reminders.take(1), now).nextOccurrence(now))
    }

    @Test
    fun anAlarmFiringEarlyCountsTheNextTimeFromTheTimeItDelivers() {
        // The one-off's alarm fires 30 seconds before its time: the one-off itself is not the next time again.
        val delivered = DateTime(2024, 3, 15, 8, 0)
        // The clock reads 7:59:30 on the one-off's day, while the list is built from the 8:00
        // delivery time. So the one-off counts as reached and the next time is Monday 9:00.
        DateTimeUtils.setCurrentMillisFixed(delivered.minusSeconds(30).millis)
        val reminders = listOf(
            Reminder.Recurring("weekly", LocalTime(9, 0), setOf(Weekday.MONDAY, Weekday.WEDNESDAY)),
            Reminder.Single("soon", delivered),
        )
        assertEquals(DateTime(2024, 3, 18, 9, 0), ReminderUtilsKt.buildReminderList(reminders, delivered).nextOccurrence(delivered))
    }

    @Test
    fun onlyOpenTasksOfOpenGoalsAndUncheckedTodosGetReminders() {
        val alarm = listOf(Reminder.Single("r", now.plusDays(1)))
        // Every task gets the same one-off alarm a day ahead; passing done marks the task
        // completed at now.
        fun task(id: String, done: DateTime? = null) = GoalTask(id, now, id, completedAt = done, reminders = alarm)
        val open = Goal("g1", "owner", now, "Run", null, null, listOf(task("t1"), task("t2", now)), null, null, null)
        // g2 is given a time where g1 has null, and its task t3, though open, must get no
        // reminder.
        val done = Goal("g2", "owner", now, "Read", null, null, listOf(task("t3")), now, null, null)
        val collection = GoalCollection(object : GoalOutcome() {}, listOf(open, done))

        // The flow is fed one list holding the collection, and blockingFirst takes its first
        // emission.
        val goalReminders = ReminderUtilsKt.toGoalTaskReminderFlow(Observable.just(listOf(collection))).blockingFirst() as List<*>
        // Only t1 remains: the open task of the open goal, carried with its owner, goal id and
        // alarms.
        assertEquals(listOf(GoalTaskReminderData2("owner", "g1", "t1", alarm)), goalReminders)

        val todos = listOf(
            TodoTask("a", "me", now, "Call", null, null, null, alarm),
            TodoTask("b", "me", now, "Mail", now, null, null, alarm),
        )
        val todoReminders = ReminderUtilsKt.toTodoTaskReminderFlow(Observable.just(todos)).blockingFirst() as List<*>
        assertEquals(listOf("a"), todoReminders.map { (it as TodoTaskReminderData).taskId })
    }

    @Test
    fun reminderKeysAndTypesFollowTheKindOfReminder() {
        // A key is the reminder kind's prefix followed by the task id; the owner and goal id don't
        // appear in it.
        assertEquals("goal-task-reminder-t1", ReminderUtilsKt.reminderKey(ReminderId.GoalTaskReminder("o", "g", "t1")))
        assertEquals("todo-task-reminder-t2", ReminderUtilsKt.reminderKey(ReminderId.TodoTaskReminder("o", "t2")))
        assertEquals(AppNotificationEntity.ReminderType.TodoTaskReminder, ReminderUtilsKt.reminderType(ReminderId.TodoTaskReminder("o", "t2")))
    }
}
