/*
 * Drives AgendaItemController with action objects that return fixed results and checks what its
 * output streams emit. Each test builds a controller and subscribes test observers to
 * checkedEvents, goalCompletions or errors. Only then does it call checkAgendaItem or
 * uncheckAgendaItem, and it asserts the recorded values afterwards. Subscribing before the call
 * lets each observer record what that call emits.
 */
package app.agenda

import app.agenda.CheckInAction.CheckInResult
import app.agenda.UncheckAction.UncheckResult
import app.planning.PlanItemType
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a check or uncheck in the agenda turns into events, effects and the future-date error. */
class AgendaItemControllerTest {

    /**
     * Both actions ignore every argument and return the result given here, so each test chooses
     * which outcome the controller reacts to.
     */
    private fun controller(checkIn: CheckInResult, uncheck: UncheckResult) = AgendaItemController(
        object : CheckInAction {
            override suspend fun checkIn(ownerId: String, journeyId: String, journeyTaskId: String,
                                         loggedAt: DateTime, planItemType: PlanItemType) = checkIn
        },
        object : UncheckAction {
            override suspend fun uncheck(ownerId: String, goalId: String, taskId: String,
                                         loggedAt: LocalDate, ignoreDetails: Boolean) = uncheck
        },
    )

    /**
     * Check-ins receive this DateTime, but the expected event carries only its date part through
     * toLocalDate.
     */
    private val at = DateTime(2024, 3, 5, 9, 0)

    @Test
    fun checkingTheLastTaskLogsTheEntryThenCompletesTheGoal_aRejectionIsTheFutureDateError() = runBlocking<Unit> {
        // A Success with wasLastGoalTask true must produce two things: the journal-entry event
        // carrying entry id e1 and the goal-completion effect for the same owner and goal.
        val done = controller(CheckInResult.Success(wasLastGoalTask = true, entryId = "e1"), UncheckResult.UncheckSuccess)
        val events = done.checkedEvents.test()
        val effects = done.goalCompletions.test()
        done.checkAgendaItem("o", "g", "t", at, PlanItemType.GOAL)
        events.assertValue(AgendaEvent.JournalEntryCreated("o", "g", "t", "e1", at.toLocalDate()))
        effects.assertValue(AgendaItemEffect.MarkGoalCompleted("o", "g"))

        // A Rejected check-in, here on a DAY_PLAN item, must surface on errors as the future-date
        // error.
        val rejected = controller(CheckInResult.CheckInFailure.Rejected, UncheckResult.UncheckSuccess)
        val errors = rejected.errors.test()
        rejected.checkAgendaItem("o", "g", "t", at, PlanItemType.DAY_PLAN)
        errors.assertValue(AgendaError.CheckInTaskOnFutureDateForbidden)
    }

    @Test
    fun anUncheckRefusedForDetailsCarriesThePendingUncheck() = runBlocking<Unit> {
        // The check-in result plays no part here; only the EntryHasDetails uncheck outcome is
        // exercised.
        val refused = controller(CheckInResult.CheckInFailure.NotFound, UncheckResult.UncheckFailure.EntryHasDetails)
        val effects = refused.goalCompletions.test()
        refused.uncheckAgendaItem("o", "g", "t", at.toLocalDate(), false)
        // Comparing the whole values list also proves that no other effect was emitted. The
        // pending uncheck must carry the same owner, goal, task and date that were passed in, the
        // same type that AgendaViewModel.uncheckEntry accepts.
        assertEquals(
            listOf(AgendaItemEffect.JournalEntryWithDetailsExists(PendingGoalTaskUncheck("o", "g", "t", at.toLocalDate()))),
            effects.values(),
        )
    }
}
