package app.analytics.goals

import app.events.Event
import app.goal4.TaskDetailsTracker

/** Sent when the user completes a goal task; the source (REMINDER_NOTIFICATION too) tells where the task was checked. */
class TaskSourceEvent(
  private val goalId: String,
  private val taskId: String,
  private val source: TaskDetailsTracker.ExtendedTaskSource
) : Event("complete_goal_task") {

  override fun getParams(): Map<String, Any> =
    hashMapOf("goal_id" to goalId, "task_id" to taskId, "source" to source.name.lowercase())
}
