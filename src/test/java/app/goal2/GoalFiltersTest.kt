package app.goal2

import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The goals tab splits the user's goals into active and completed ones, each in the given order. */
class GoalFiltersTest {

    private fun goal(id: String, completed: Boolean) =
        GoalData(id, "Goal $id", DateTime(2024, 1, 1, 0, 0), "", completed)

    @Test
    fun splitsActiveAndCompletedKeepingOrder() {
        val goals = listOf(goal("a", false), goal("b", true), goal("c", false), goal("d", true))

        assertEquals(listOf("a", "c"), GoalFiltersKt.filterNotCompleted(goals).map { it.id })
        assertEquals(listOf("b", "d"), GoalFiltersKt.filterCompleted(goals).map { it.id })
    }
}
