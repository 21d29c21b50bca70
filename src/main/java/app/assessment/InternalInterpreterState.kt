/*
 * Result of one interpreter move: the screen to show, or null, plus actions and logged events.
 */
package app.assessment

import app.session3.AssessmentInput

data class InternalInterpreterState(
    val currentScreen: AssessmentInput?,
    val actions: List<DailyAction> = emptyList(),
    val loggedEvents: List<ContentEvent> = emptyList()
)
