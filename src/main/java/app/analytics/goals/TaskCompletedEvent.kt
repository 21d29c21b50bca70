package app.analytics.goals

import app.events.Event
import app.goal4.TaskCompletionTracker

/** Sent when the user completes a goal task; the source tells where the task was checked. */
class TaskCompletedEvent(
  private val goalId: String,
  private val taskId: String,
  private val source: TaskCompletionTracker.TaskSource
) : Event("complete_goal_task") {

  override fun getParams(): Map<String, Any> =
    hashMapOf("goal_id" to goalId, "task_id" to taskId, "source" to source.name.lowercase())
}
