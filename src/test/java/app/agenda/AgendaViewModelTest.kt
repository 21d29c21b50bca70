/*
 * Wires a real FirebaseGoalRepository and CompleteGoalUseCase2 behind the view model. The
 * controller's check-in always succeeds as the last goal task, and its uncheck records the boolean
 * flag it receives. Tests push outcomes through the controller or call the view model directly.
 * They drain the main looper so posted work runs, then read the view model's value properties
 * before asserting.
 */
package app.agenda

import android.os.Looper
import app.agenda.CheckInAction.CheckInResult
import app.agenda.UncheckAction.UncheckResult
import app.deeplink.NavigationTarget
import app.events.EventListener
import app.goal.GoalTaskLinkMapper
import app.goal.complete.CompleteGoalUseCase2
import app.goal.data.FirebaseGoalRepository
import app.goal.data.GoalTaskReminderUpdateMapFactory
import app.goal.mapper.GoalMapper
import app.goal.mapper.GoalOrderMapper
import app.goal.mapper.GoalTaskMapper
import app.goal.mapper.TargetMapper
import app.image.mapper.FirebaseImageMapper
import app.planning.PlanItemType
import com.google.firebase.database.FirebaseDatabase
import goal.Goal
import goal.GoalTask
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * The agenda's check-in as MainActivity joins it: the view model relays the controller's events,
 * the goal-completed dialog's confirm archives the goal in the Firebase stand-in, the snackbar's
 * "add details" opens the entry and its undo unchecks keeping the entry.
 */
@RunWith(RobolectricTestRunner::class)
class AgendaViewModelTest {

    /**
     * The goal mapper and the repository share one GoalTaskMapper, so tasks are mapped the same
     * way on write and on read.
     */
    private val taskMapper = GoalTaskMapper(TargetMapper(), GoalTaskLinkMapper())
    private val goals = FirebaseGoalRepository(FirebaseDatabase.getInstance(), GoalMapper(taskMapper, FirebaseImageMapper()),
        FirebaseImageMapper(), taskMapper, GoalTaskReminderUpdateMapFactory(), GoalOrderMapper())
    /**
     * Each uncheck appends its removeJourneyEntry flag in call order, so the undo test can compare
     * the exact sequence.
     */
    private val unchecks = mutableListOf<Boolean>()

    /**
     * Every check-in here returns Success with wasLastGoalTask true and entry id e1, so each one
     * both creates an entry and completes the goal.
     */
    private val controller = AgendaItemController(
        object : CheckInAction {
            override suspend fun checkIn(ownerId: String, journeyId: String, journeyTaskId: String,
                                         loggedAt: DateTime, planItemType: PlanItemType) =
                CheckInResult.Success(wasLastGoalTask = true, entryId = "e1")
        },
        object : UncheckAction {
            override suspend fun uncheck(ownerId: String, journeyId: String, journeyTaskId: String,
                                         loggedAt: LocalDate, removeJourneyEntry: Boolean): UncheckResult {
                unchecks += removeJourneyEntry
                return UncheckResult.UncheckSuccess
            }
        },
    )
    /**
     * The view model is built on this same controller, which is why events from controller calls
     * in a test show up on viewModel.
     */
    private val viewModel = AgendaViewModelFactory.newInstance(controller, CompleteGoalUseCase2(goals, EventListener { }))

    /**
     * Runs everything queued on the Robolectric main looper. Tests call it after actions whose
     * work is posted there.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun checkingTheLastTaskOffersTheEntryAndCompletesTheGoalInTheDatabase() = runBlocking<Unit> {
        // createGoal's Single yields the new key. The goal has to exist in the database before
        // completion can mark it completed.
        val goalId = goals.createGoal("u1", "Learn", "Ten books", null,
            listOf(GoalTask("", DateTime.now(), "Read")), null).toBlocking().value() as String

        // Task id t1 does not match the created task, but the check-in action ignores its
        // arguments, so only the ids echoed in the events matter.
        controller.checkAgendaItem("u1", goalId, "t1", DateTime(2024, 3, 5, 9, 0), PlanItemType.GOAL)

        // The cast fails the test if the latest snackbar event is anything other than
        // JournalEntryCreated.
        val created = viewModel.snackbarEvents.value as AgendaEvent.JournalEntryCreated
        viewModel.postSnackbar(created)
        // postSnackbar turns the created-entry event into a navigation target that edits entry e1
        // of that goal and task.
        assertEquals(NavigationTarget.EditJournalEntry("u1", goalId, "t1", "e1"), viewModel.snackbarMessages.value)

        val completed = viewModel.entryEvents.value as AgendaItemEffect.MarkGoalCompleted
        // Completion uses the ids carried by the effect. The idle afterwards lets the repository
        // write finish before the status is read.
        viewModel.completeGoal(completed.ownerId, completed.goalId)
        idle()
        // The test subscribes to getGoalStatus, drains the looper so the read callback is
        // delivered, and waits up to five seconds for one value. The last Goal emitted must have a
        // completion time set.
        val goal = goals.getGoalStatus("u1", goalId).test().also { idle() }.awaitValueCount(1, 5, TimeUnit.SECONDS)
        assertNotNull((goal.onNextEvents.last() as Goal).completedAt)
    }

    @Test
    fun undoingTheCheckInKeepsTheEntry_confirmingAnUncheckRemovesIt() {
        val created = AgendaEvent.JournalEntryCreated("u1", "g1", "t1", "e1", LocalDate(2024, 3, 5))
        // The undo path, checkInEntry, must uncheck with the flag false so the entry is kept. The
        // confirmed path, uncheckEntry, must pass true, which gives the expected order false,
        // true.
        viewModel.checkInEntry(created)
        viewModel.uncheckEntry(PendingGoalTaskUncheck("u1", "g1", "t1", LocalDate(2024, 3, 5)))
        idle()
        assertEquals(listOf(false, true), unchecks)
    }
}
