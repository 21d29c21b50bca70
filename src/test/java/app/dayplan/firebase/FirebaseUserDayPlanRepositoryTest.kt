/*
 * Checks the day plan repository against a Firebase database loaded from JSON. readPlans
 * subscribes to the user's plans, which arrive as a map keyed by date. It runs the main looper so
 * the database can deliver, and returns the first emission. One test reads the loaded day as
 * stored. The other first moves a task to the next day, then checks the stored plans and what
 * DayPlanIndex derives from them.
 */
package app.dayplan.firebase

import android.os.Looper
import app.agenda.DayPlanIndex
import app.planner.model.UserDayPlanInformation
import com.google.firebase.database.FirebaseDatabase
import melrerio.DayPlanMapper
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.observers.TestSubscriber

/** The day plans the agenda, the plan-your-day sheet and the widget read and write. */
@RunWith(RobolectricTestRunner::class)
class FirebaseUserDayPlanRepositoryTest {

    /**
     * Task "c" is stored as false and the order list names only "b" and "a", so "c" is expected to
     * drop out of the planned ids.
     */
    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{"user-dayplans2": {"u1": {"year-2024": {"month-3": {"day-5": {"updatedAt": 1,
            "plannedTasks": {"a": true, "b": true, "c": false}, "plannedTaskOrder": ["b", "a"],
            "postponedTasks": {"d": true}}}}}}}""")
    }
    private val repository = FirebaseUserDayPlanRepository(database, DayPlanMapper())
    private val day5 = LocalDate(2024, 3, 5)
    private val day6 = LocalDate(2024, 3, 6)

    private fun readPlans(): Map<LocalDate, UserDayPlanInformation> {
        val subscriber = TestSubscriber<Map<LocalDate, UserDayPlanInformation>>()
        repository.observeTask("u1").take(1).subscribe(subscriber)
        // The emission arrives only once the main looper runs its queued work. take(1) then ends
        // the stream, so awaitTerminalEvent returns.
        shadowOf(Looper.getMainLooper()).idle()
        subscriber.awaitTerminalEvent()
        subscriber.assertNoErrors()
        return subscriber.onNextEvents[0]
    }

    @Test
    fun dayPlanIsReadWithOnlyPlannedIdsInTheirOrder() {
        val plan = readPlans().getValue(day5)
        assertEquals(listOf("b", "a"), plan.plannedTaskIds.toList())
        assertEquals(setOf("d"), plan.postponedTaskIds)
    }

    @Test
    fun postponingMovesTheTaskToTheNextDayAndTheIndexFindsBothDates() {
        // After this call "a" is expected to leave day 5's planned ids, join "d" among its
        // postponed ids, and be planned on day 6.
        repository.observeTasksBetween("u1", "a", day5, day6).await()

        val plans = readPlans()
        assertEquals(listOf("b"), plans.getValue(day5).plannedTaskIds.toList())
        assertEquals(setOf("a", "d"), plans.getValue(day5).postponedTaskIds)
        assertEquals(setOf("a"), plans.getValue(day6).plannedTaskIds)
        // For "a", findTaskDate should give day 6, where it is planned, and findCheckedTaskDate
        // day 5, where it is now postponed.
        val index = DayPlanIndex(plans)
        assertEquals(day6, index.findTaskDate("a"))
        assertEquals(day5, index.findCheckedTaskDate("a"))
    }
}
