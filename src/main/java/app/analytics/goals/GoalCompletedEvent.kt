package app.analytics.goals

import app.events.Event

/** Sent when the user completes a goal. */
class GoalCompletedEvent(private val goalId: String) : Event("complete_goal") {

  override fun getParams(): Map<String, Any> = hashMapOf("goal_id" to goalId)
}
