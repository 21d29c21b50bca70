/*
 * Immutable state of one goal screen for a goal and owner; create sets only the goal and leaves
 * every other field at its default.
 */
package goal.screen

import app.goals2.GoalJournalEntry
import goal.Goal

data class GoalScreenState(
    val goalId: String,
    val ownerId: String,
    val latestGoal: Goal?,
    val latestJourneyEntries: List<JourneyEntry>? = null,
    val latestJourneyEntryCreated: GoalJournalEntry? = null,
    val pendingTaskOrder: List<String>? = null,
    val model: GoalViewState? = null,
    val isAddStepTooltipVisible: Boolean = false,
    val isTapStepTooltipVisible: Boolean = false,
    val isNotesVisible: Boolean = false
) {

    /**
     * True only when the model is Loaded and every task is COMPLETED; a Loaded model with no tasks
     * also yields true, because all on an empty list is true.
     */
    fun areAllTasksCompleted(): Boolean {
        if (model is GoalViewState.Loaded) {
            return model.tasks.all { it.state == GoalScreenTaskModel.TaskState.COMPLETED }
        }
        return false
    }

    companion object {
        fun create(
            goalId: String,
            ownerId: String,
            goal: Goal?
        ): GoalScreenState {
            return GoalScreenState(goalId, ownerId, goal)
        }
    }
}
