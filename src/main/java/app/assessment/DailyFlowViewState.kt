/*
 * Describes the screen to show, its position among all screens, and completion.
 */
package app.assessment

import app.session3.AssessmentInput

data class DailyFlowViewState(
  val id: Any,
  val screen: AssessmentInput?,
  val currentScreenIndex: Int,
  val numberOfScreens: Int,
  val isFinished: Boolean = false
)
