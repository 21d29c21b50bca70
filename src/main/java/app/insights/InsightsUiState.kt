/*
 * Screen state is idle, loaded with two charts, or failed with one chart; concrete subclasses of
 * the abstract variants supply those charts.
 */
package app.insights

import goal.Goal
import app.goals2.GoalJournalEntry
import app.keys.MoodEntry

sealed class InsightsUiState {
    object Idle : InsightsUiState()

    sealed class Loaded : InsightsUiState() {
        abstract val actionsChart: GoalJournalEntry
        abstract val moodChart: Goal
    }

    sealed class Failed : InsightsUiState() {
        abstract val chart: MoodEntry

    }
}
