/*
 * Collects a list of task edits into one multi-path update on the goal's node, then reads the goal
 * back and logs an edit event. Completion changes never enter the map: they go to the two trackers
 * and are awaited inside the loop, before the update is sent. Every field key is prefixed with the
 * task's path, and a server timestamp is added at the goal level.
 */
package app.goal4

import app.analytics.goals.EditGoalTaskEvent
import app.events.EventListener
import app.firebase.mapping.FirebaseAlnoTecMapper
import app.firebase.mapping.FirebaseTargetMapper
import app.goal.complete.GetGoalStreamUseCase
import app.goal.data2.GoalPaths
import app.goal.data2.toFirebaseChecklist
import app.goal.reminder.ReminderMapper
import app.goal4.ContentIdsKt.toEpochMillis
import app.goal4.ContentIdsKt.withGeneratedId
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ServerValue
import com.torrono.app.util.extensions.getReference2
import goal.Goal
import goal.GoalTask
import goal.GoalTaskEdit
import kotlinx.coroutines.rx2.awaitFirst

class GoalTaskWriter(
    private val database: FirebaseDatabase,
    private val monitorGoalUseCase: GetGoalStreamUseCase,
    private val markAsCompletedUseCase: TaskDetailsTracker,
    private val markAsActiveUseCase: TaskCompletionTracker,
    private val eventLogger: EventListener
) {
    /**
     * Edits apply in list order, so a later edit of the same kind overwrites the earlier key in
     * taskUpdates. An empty list still sends updatedAt and logs the event.
     */
    suspend fun saveTasks(userId: String, goalId: String, taskId: String, edits: List<GoalTaskEdit>) {
        val goalRef = database.getReference2(GoalPaths.goalPath(userId, goalId))

        val taskUpdates = HashMap<String, Any?>()
        edits.forEach { edit ->
            when (edit) {
                is GoalTaskEdit.Title -> taskUpdates["title"] = edit.value
                is GoalTaskEdit.Description -> taskUpdates["description"] = edit.value
                is GoalTaskEdit.Checklist -> {
                    // An empty checklist sets the whole checklists key to null. A non-empty one
                    // writes only index 0.
                    if (edit.checklist.items.isEmpty()) {
                        taskUpdates["checklists"] = null
                    } else {
                        taskUpdates["checklists/0"] =
                            database.toFirebaseChecklist(edit.checklist)
                    }
                }

                is GoalTaskEdit.StartDate -> taskUpdates["startDate"] = toEpochMillis(edit.date)
                is GoalTaskEdit.EndDate -> taskUpdates["endDate"] = toEpochMillis(edit.date)
                is GoalTaskEdit.Target -> FirebaseTargetMapper.putRecurrenceOrClear(
                    taskUpdates,
                    edit.target
                )

                is GoalTaskEdit.AlnoTec -> taskUpdates["alnotec"] =
                    FirebaseAlnoTecMapper.toUpdateMap(edit.strategy)

                is GoalTaskEdit.Reminders -> {
                    // Each reminder gets an id through withGeneratedId, whose lambda takes the key
                    // of goalRef.q(). The !! throws if that key is null.
                    val firebaseReminders = edit.reminders.map { reminder ->
                        withGeneratedId(reminder) { goalRef.q().key!! }
                    }
                    taskUpdates["reminders"] =
                        ReminderMapper.toFirebaseReminderCollection(firebaseReminders)
                }
                is GoalTaskEdit.CompletedChange -> {
                    // These calls suspend inside the loop, so the tracker work finishes before the
                    // map below is built and sent.
                    if (edit.completed) {
                        markAsCompletedUseCase.awaitTaskDetails(
                            userId,
                            goalId,
                            taskId,
                            TaskDetailsTracker.ExtendedTaskSource.TASK_DETAILS
                        )
                    } else {
                        markAsActiveUseCase.awaitTaskCompletion(
                            userId,
                            goalId,
                            taskId,
                            TaskCompletionTracker.TaskSource.TASK_DETAILS
                        )
                    }
                }
            }
        }

        // Task fields live under the task's path, the timestamp on the goal itself
        val updateMap = taskUpdates.mapKeys { (key, _) ->
            "tasks/$taskId/$key"
        } + mapOf("updatedAt" to ServerValue.TIMESTAMP)

        // For example, with taskId "t1" and one Title edit, updateMap is {"tasks/t1/title": value,
        // "updatedAt": ServerValue.TIMESTAMP}.
        goalRef.x(updateMap)

        // Takes the first goal emission and casts it to Goal, which throws for any other type. If
        // the task id is absent, nothing is logged.
        val writtenGoal = monitorGoalUseCase.getGoalStream(userId, goalId).awaitFirst() as Goal
        writtenGoal.findTask(taskId)?.let { it ->
            logGoalEvent(goalId, it)
        }
    }

    /**
     * The type is "single" without a target and "repeating" with one. Dates are sent as millis at
     * the start of that day in the default time zone, and notesLength is null when there are no
     * notes.
     */
    private fun logGoalEvent(goalId: String, it: GoalTask) {
        val alnotec = it.alnoTecStrategy
        eventLogger.onEvent(
            EditGoalTaskEvent(
                goalId,
                it.id,
                type = if (it.target == null) "single" else "repeating",
                hasStartDate = it.startDate != null,
                startDate = it.startDate?.toDateTimeAtStartOfDay()?.millis,
                hasEndDate = it.endDate != null,
                endDate = it.endDate?.toDateTimeAtStartOfDay()?.millis,
                isAutoplanned = alnotec.isEnabled,
                hasReminders = it.reminders.isNotEmpty(),
                numReminders = it.reminders.size,
                hasNotes = it.hasNotes,
                notesLength = it.notes?.length
            )
        )
    }
}
