package app.goal3

import goal.Goal
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** Goal collections: goals follow the user's saved order; goals missing from it come first, newest first. */
class GoalSorterTest {

    private fun goal(id: String, day: Int) = Goal(id, "u1", DateTime(2024, 1, day, 0, 0), id, null, null, emptyList(), null, null, null)

    @Test
    fun goalsFollowTheSavedOrder_unlistedOnesFirstNewestFirst() {
        val sorted = GoalSorter.sortByOrder(listOf(goal("y", 1), goal("old", 2), goal("x", 3), goal("new", 4)), listOf("x", "y"))
        assertEquals(listOf("new", "old", "x", "y"), sorted.map { it.id })
    }
}
