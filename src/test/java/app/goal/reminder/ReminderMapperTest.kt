/*
 * Checks two things. First, that ReminderMapper turns single and recurring reminders into a stored
 * collection and reads them back unchanged. Second, that GoalTask.countDays follows its target and
 * end date. The round trip runs under a fixed default time zone, which is put back after each
 * test.
 */
package app.goal.reminder

import app.util.time.Weekday
import goal.Frequency
import goal.GoalTask
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import reminder.Reminder

/** A goal task's reminders as they are stored and read back, and the task's occurrence count. */
class ReminderMapperTest {

    /**
     * Captured once per test instance so restoreZone can reset the JVM default. Without it, the +2
     * offset set below would carry into later tests.
     */
    private val zone = DateTimeZone.getDefault()

    @After
    fun restoreZone() = DateTimeZone.setDefault(zone)

    @Test
    fun taskRemindersRoundTripAndRecurringTimesAreStoredShiftedToUtc() {
        // At UTC+2 the local 08:15 of the recurring reminder has to be stored as 06:15, which the
        // next assertions check.
        DateTimeZone.setDefault(DateTimeZone.forOffsetHours(2))
        val single = Reminder.Single("s1", DateTime(2024, 3, 4, 9, 30))
        val recurring = Reminder.Recurring("r1", LocalTime(8, 15), setOf(Weekday.MONDAY, Weekday.FRIDAY))

        val stored = ReminderMapper.toFirebaseReminderCollection(listOf(recurring, single))
        val storedRecurring = stored.recurring.getValue("r1")
        assertEquals(6 to 15, storedRecurring.time.hour to storedRecurring.time.minute)
        // Only Monday and Friday are chosen, yet the stored days hold seven entries, so the stored
        // form keeps every weekday.
        assertEquals(7, storedRecurring.days.size)

        // The input order is recurring then single, but reading back gives single then recurring.
        assertEquals(listOf(single, recurring), ReminderMapper.toReminders(stored))
    }

    @Test
    fun countDaysIsOneWithoutTargetNullWithoutEndAndWeeksTimesTargetOtherwise() {
        val createdAt = DateTime(2024, 3, 6, 12, 0)
        val task = GoalTask("t1", createdAt, "Run")
        // With no target the task counts once.
        assertEquals(1, task.countDays)
        // A weekly target with no end date has no finite count, so countDays is null.
        assertNull(task.copy(target = Frequency(3, Frequency.Unit.WEEKLY)).countDays)
        val twoWeeks = task.copy(target = Frequency(3, Frequency.Unit.WEEKLY), endDate = LocalDate(2024, 3, 11))
        // The creation and end dates fall in two different weeks, so a target of 3 per week gives
        // 2 × 3 = 6.
        assertEquals(6, twoWeeks.countDays)
    }
}
