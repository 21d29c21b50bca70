/*
 * Builds a goal screen state with one task, runs CheckInTaskAction.checkInTask on it, and compares
 * the result. With a Loaded model only that task changes. With an Init model the very same state
 * instance comes back.
 */
package app.journey.reducer

import app.timeline.Journal
import goal.screen.GoalScreenState
import goal.screen.GoalScreenTaskModel
import goal.screen.GoalScreenTaskModel.CheckInMode
import goal.screen.GoalViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The goal journey screen's check-in reducer: a repeating task counts up, other state stays. */
class CheckInTaskActionTest {

    /**
     * Only the description and check-in mode vary between tests. Id t1 and the ACTIVE state stay
     * fixed.
     */
    private fun task(description: GoalScreenTaskModel.Description, mode: CheckInMode) = GoalScreenTaskModel(
        "t1", "Run 5 km", description, null, false, false, GoalScreenTaskModel.TaskState.ACTIVE, mode
    )

    private fun loaded(task: GoalScreenTaskModel) = GoalScreenState("g1", "u1", null, model = GoalViewState.Loaded(
        "Run a marathon", null, GoalViewState.HeaderImage.of(null), false, 0.5f, listOf(task), emptyList(),
        Journal(emptyList<Any>(), Journal.JournalConfig(Journal.JournalConfig.TimestampMode.TIME, Journal.JournalConfig.SubtitleMode.DATE)),
        false, true, false
    ), isNotesVisible = true)

    @Test
    fun repeatingTaskCountsUpTotalWeekAndDescription_restOfStateKept() {
        // Repeating(4, 2, 3, 10) becomes Repeating(5, 3, 3, 10). The first two values rise by one
        // and the last two stay as they are.
        val task = task(GoalScreenTaskModel.Description.NumberOfCheckIns(4), CheckInMode.Repeating(4, 2, 3, 10))
        val old = loaded(task)

        val new = CheckInTaskAction(task).checkInTask(old)

        val updated = (new.model as GoalViewState.Loaded).tasks.single()
        assertEquals(CheckInMode.Repeating(5, 3, 3, 10), updated.type)
        // The check-in count description follows the first value, moving from 4 to 5.
        assertEquals(GoalScreenTaskModel.Description.NumberOfCheckIns(5), updated.description)
        // Equal to the old state with only the task list replaced, so the title, progress, journal
        // and flags are all kept.
        assertEquals(old.copy(model = (old.model as GoalViewState.Loaded).copy(tasks = listOf(updated))), new)
    }

    @Test
    fun stateWithoutLoadedModelComesBackUnchanged() {
        val task = task(GoalScreenTaskModel.Description.Empty(), CheckInMode.Single(false))
        val old = GoalScreenState("g1", "u1", null, model = GoalViewState.Init("Run a marathon", null, GoalViewState.HeaderImage.of(null), false))

        // assertSame requires the identical instance, not merely an equal copy.
        assertSame(old, CheckInTaskAction(task).checkInTask(old))
    }
}
