/*
 * Pure JVM tests on fixed dates in the week from Monday 4 March 2024 to Sunday 10 March. Entries
 * on 11 March lie outside the week and serve as the out-of-range case. The task completion counts
 * stream is combined with mood entries by DaySummaryCombiner into a Resource holding a
 * WeekSummary. MoodChartDataBuilder and DaySummaryCalculator are called directly.
 */
package app.insights2

import app.goals2.GoalJournalEntry
import app.keys.MoodEntry
import app.keys.MoodScore
import app.mood.MoodChartDataBuilder
import app.util.time.LocalDateRange
import app.util.time.Weekday
import io.reactivex.Observable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import r4.Resource
import todo.TodoTask

/** The weekly insights' summary: tasks done in the week and its average mood, and the mood chart by weekday. */
class WeekSummaryTest {

    private val monday = LocalDate(2024, 3, 4)
    /**
     * Monday plus six days ends on Sunday the 10th. The expectations treat the 11th as outside the
     * range.
     */
    private val week = LocalDateRange(monday, monday.plusDays(6))

    private fun mood(score: MoodScore, at: DateTime) = MoodEntry("m", score, at)

    @Test
    fun weekSummary_countsTheWeeksTaskEntries_andAveragesItsMood() {
        // Entry a is on Monday with task t1, b is on Wednesday with no task, and c is on the 11th.
        // Only a is counted, so the expected task count is 1.
        val entries = listOf(
            GoalJournalEntry("a", "g1", DateTime(2024, 3, 4, 8, 0), "t1", null, null),
            GoalJournalEntry("b", "g1", DateTime(2024, 3, 6, 8, 0), null, null, null),
            GoalJournalEntry("c", "g1", DateTime(2024, 3, 11, 8, 0), "t1", null, null))
        val counts = TaskCompletionCounts.countsStream(Observable.just(entries), Observable.just(emptyList<TodoTask>()))
        // The moods on the 4th and 5th fall in the week, the one on the 11th does not. From the
        // expected values, SAD scores 1, NEUTRAL 3 and HAPPY 5, so (1 + 5) / 2 = 3.
        val moods = listOf(mood(MoodScore.SAD, DateTime(2024, 3, 4, 9, 0)), mood(MoodScore.HAPPY, DateTime(2024, 3, 5, 9, 0)),
            mood(MoodScore.HAPPY, DateTime(2024, 3, 11, 9, 0)))

        // Both sources emit once, so combineLatest yields a single combined value for
        // blockingFirst.
        val result = Observable.combineLatest(counts, Observable.just(moods), DaySummaryCombiner(monday, monday.plusDays(6)))
            .blockingFirst() as Resource

        assertEquals(WeekSummary(1, 3f, null), result.data)
    }

    @Test
    fun moodChart_isNullWithoutMoodInTheWeek_elseAveragesEachWeekday() {
        // The only mood falls on the 11th, outside the range, so the chart is null rather than
        // empty.
        assertNull(MoodChartDataBuilder.build(week, listOf(mood(MoodScore.HAPPY, DateTime(2024, 3, 11, 9, 0)))))

        val chart = MoodChartDataBuilder.build(week, listOf(
            mood(MoodScore.SAD, DateTime(2024, 3, 4, 9, 0)), mood(MoodScore.NEUTRAL, DateTime(2024, 3, 4, 20, 0)),
            mood(MoodScore.HAPPY, DateTime(2024, 3, 6, 9, 0))))

        // Monday averages SAD and NEUTRAL, (1 + 3) / 2 = 2. Wednesday has HAPPY, 5. Weekdays
        // without moods are absent from the map, not zero.
        assertEquals(mapOf(Weekday.MONDAY to 2f, Weekday.WEDNESDAY to 5f), chart!!.values)
    }

    @Test
    fun daySummary_countsOnlyThatDaysEntries_andHasNoMoodWithoutAssessment() {
        val entries = listOf(GoalJournalEntry("a", "g1", DateTime(2024, 3, 4, 8, 0), "t1", null, null),
            GoalJournalEntry("b", "g1", DateTime(2024, 3, 5, 8, 0), "t1", null, null))

        // Only Monday's entry counts for Monday. With no mood entries the mood is null.
        assertEquals(DaySummary(1, null), DaySummaryCalculator.summarize(monday, entries, emptyList<TodoTask>(), emptyList<MoodEntry>()))
    }
}
