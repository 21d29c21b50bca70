/*
 * Runs LoadJourneyAction on a freshly created GoalScreenState for a goal and its journal entries.
 * It reads back the Loaded model's task models, header image and progress, and whether the
 * add-step tooltip is visible. Visibility depends on whether the goal has tasks and on a flag kept
 * in shared preferences.
 */
package app.journey.reducer

import android.content.Context
import app.common.ImageData
import app.goals2.GoalJournalEntry
import app.journey.GoalTimelineBuilder
import app.journey2.GoalMapper
import app.journey2.JourneyEntryMapper
import app.tooltip.TooltipPreferences
import goal.Frequency
import goal.Goal
import goal.GoalTask
import goal.screen.GoalScreenState
import goal.screen.GoalScreenTaskModel
import goal.screen.GoalScreenTaskModel.CheckInMode
import goal.screen.GoalViewState
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The goal journey screen loads a goal with its journal entries into the task models, progress and header. */
@RunWith(RobolectricTestRunner::class)
class LoadJourneyActionTest {

    /**
     * Backed by a shared preferences file in the Robolectric application. The second test writes
     * the seen flag here.
     */
    private val tooltips = TooltipPreferences(RuntimeEnvironment.getApplication().getSharedPreferences("t", Context.MODE_PRIVATE))
    private val mapper = GoalMapper(JourneyEntryMapper(), GoalTimelineBuilder())
    private val created = DateTime(2024, 1, 1, 9, 0)

    private fun goal(tasks: List<GoalTask>) =
        Goal("g1", "u1", created, "Run a marathon", null, ImageData(null, "https://img/run.jpg"), tasks, null, null, null)

    private fun load(goal: Goal, entries: List<GoalJournalEntry>) =
        LoadJourneyAction(goal, entries, mapper, tooltips, true).loadJourney(GoalScreenState.create("g1", "u1", goal))

    @Test
    fun journeyShowsCheckInsOfTodayAndInTotal_completedTaskAndHeaderImage() {
        // The task runs from 1 to 14 January 2024 with a target of three per week. The expected 6
        // in its Repeating mode matches 3 per week over those two weeks.
        val run = GoalTask("run", created, "Run 5 km", startDate = LocalDate(2024, 1, 1), endDate = LocalDate(2024, 1, 14),
            target = Frequency(3, Frequency.Unit.WEEKLY))
        // Marked completed two days after creation. It is expected as COMPLETED with an Unknown
        // description, even though it has an entry today.
        val read = GoalTask("read", created, "Read a book", completedAt = created.plusDays(2))
        // Dates are relative to now. Run gets one check-in today and one three days ago, matching
        // the expected Repeating values 2 and 1.
        val entries = listOf(
            GoalJournalEntry("e1", "g1", DateTime.now(), "run", "today", null),
            GoalJournalEntry("e2", "g1", DateTime.now().minusDays(3), "run", null, null),
            GoalJournalEntry("e3", "g1", DateTime.now(), "read", null, null)
        )

        val model = load(goal(listOf(run, read)), entries).model as GoalViewState.Loaded

        val (runModel, readModel) = model.tasks
        assertEquals(CheckInMode.Repeating(2, 1, 3, 6), runModel.type)
        assertEquals(GoalScreenTaskModel.Description.NumberOfCheckIns(2), runModel.description)
        assertEquals(GoalScreenTaskModel.TaskState.COMPLETED, readModel.state)
        assertEquals(GoalScreenTaskModel.Description.Unknown(), readModel.description)
        assertEquals(GoalViewState.HeaderImage.Url("https://img/run.jpg"), model.headerImage)
        assertEquals(3f / 7f, model.goalProgress, 0.001f)
    }

    @Test
    fun addStepTooltipOnlyForGoalWithoutTasksUntilSeen() {
        // A goal that has a task never shows the tooltip.
        assertEquals(false, load(goal(listOf(GoalTask("t", created, "Step"))), emptyList()).isAddStepTooltipVisible)
        assertEquals(true, load(goal(emptyList()), emptyList()).isAddStepTooltipVisible)
        // Written between the loads, so the third load sees the seen flag and hides the tooltip.
        // The order of these calls matters.
        tooltips.setGoalAddTaskSeen(true)
        assertEquals(false, load(goal(emptyList()), emptyList()).isAddStepTooltipVisible)
    }
}
