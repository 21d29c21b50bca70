package app.stats

import app.goals2.GoalJournalEntry
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** Task statistics: goal journal entries counted per day, then joined with the todo counts of each day. */
class DailyStatisticsTest {

    /**
     * Only the id and the time vary; every entry shares the same goal and the remaining fields.
     */
    private fun entry(id: String, at: DateTime) = GoalJournalEntry(id, "g1", at, "t1", null, null)

    @Test
    fun goalEntriesAreCountedPerDay_andDaysOfEitherSideAreJoined() {
        val monday = LocalDate(2024, 3, 4)
        val tuesday = monday.plusDays(1)
        // The two entries on the first day, at different hours, fall under one key. The third,
        // early the next morning, goes to the next day.
        val goals = GoalEntriesCounter.INSTANCE.countGoalEntriesByDate(listOf(
            entry("a", DateTime(2024, 3, 4, 8, 0)), entry("b", DateTime(2024, 3, 4, 21, 0)), entry("c", DateTime(2024, 3, 5, 7, 0))))
        assertEquals(mapOf(monday to 2, tuesday to 1), goals)

        val todos = mapOf(monday to 3, tuesday.plusDays(1) to 1)
        @Suppress("UNCHECKED_CAST")
        val days = DailyStatisticsCombiner().apply(todos, goals) as Map<LocalDate, TaskStatistics>
        assertEquals(TaskStatistics(3, 2), days[monday])
        assertEquals(TaskStatistics(0, 1), days[tuesday])
        assertEquals(TaskStatistics(1, 0), days[tuesday.plusDays(1)])
        // totalCompleted adds both counts: 3 + 2 = 5.
        assertEquals(5, days.getValue(monday).totalCompleted)
    }
}
