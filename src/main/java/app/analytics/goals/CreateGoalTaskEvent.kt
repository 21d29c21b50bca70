/*
 * Records analytics for a newly created goal task. The Factory reads a GoalTask once and flattens
 * it into primitive fields: presence flags, day-start millis for dates, a reminder count and a
 * notes length. getParams later turns those fields into the event's map and leaves out the
 * nullable values that are absent.
 */
package app.analytics.goals

import app.events.Event
import goal.GoalTask
import tasks.GoalTaskType

class CreateGoalTaskEvent(
  private val goalId: String,
  private val taskId: String,
  private val type: String,

  private val hasStartDate: Boolean,
  private val startDate: Long?,
  private val hasEndDate: Boolean,
  private val endDate: Long?,

  private val isAutoplanned: Boolean,

  private val hasReminders: Boolean,
  private val numReminders: Int,

  private val hasNotes: Boolean,
  private val notesLength: Int?
) : Event("create_goal_task") {

  companion object Factory {

    /**
     * A missing date yields false for its flag and null millis, and a present one becomes the
     * epoch millis at the start of its day; reminders and notes are reduced to a count and a
     * length, never their content.
     */
    fun create(goalId: String, task: GoalTask) = with(task) {
      return@with CreateGoalTaskEvent(
        goalId = goalId,
        taskId = id,
        type = GoalTaskType.fromTask(task),
        hasStartDate = startDate != null,
        startDate = startDate?.toDateTimeAtStartOfDay()?.millis,
        hasEndDate = endDate != null,
        endDate = endDate?.toDateTimeAtStartOfDay()?.millis,
        isAutoplanned = isAlnoTecEnabled,
        hasReminders = reminders.isNotEmpty(),
        numReminders = reminders.size,
        hasNotes = notes != null,
        notesLength = notes?.length
      )
    }
  }

  override fun getParams(): Map<String, Any> {
    return hashMapOf<String, Any>(
      "goal_id" to goalId,
      "task_id" to taskId,
      "type" to type,
      "has_start_date" to hasStartDate,
      "has_end_date" to hasEndDate,
      "is_autoplanned" to isAutoplanned,
      "has_reminders" to hasReminders,
      "num_reminders" to numReminders,
      "has_notes" to hasNotes
    ).apply {
      // Nullable values are put only when present, so a task without notes sends has_notes=false
      // and no notes_length key.
      startDate?.let { put("start_date", it) }
      endDate?.let { put("end_date", it) }
      notesLength?.let { put("notes_length", it) }
    }
  }
}
