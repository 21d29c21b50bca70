package app.analytics.goals

import app.events.Event

/** Sent when the user creates a goal (written from its caller, CreateGoalUseCase). */
class GoalCreatedEvent(private val goalId: String) : Event("create_goal") {

  override fun getParams(): Map<String, Any> = hashMapOf("goal_id" to goalId)
}
