/*
 * Sends the same parameter set as task creation under the edit_goal_task name, but is built
 * straight from its constructor. Each has-flag is sent exactly as passed, separately from whether
 * its matching nullable value is null.
 */
package app.analytics.goals

import app.events.Event

class EditGoalTaskEvent(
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
) : Event("edit_goal_task") {

  companion object {}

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
      // Start date, end date and notes length are left out of the map when they are null rather
      // than sent as empty values.
      startDate?.let { put("start_date", it) }
      endDate?.let { put("end_date", it) }
      notesLength?.let { put("notes_length", it) }
    }
  }
}
