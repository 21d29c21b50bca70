package app.goal.data

import com.torrono.app.goal.common.data.firebase.model.FirebaseGoalTask
import com.torrono.app.goal.common.data.firebase.model.FirebasePendingSingleReminder

/**
 * The index entries of a task's one-time reminders (/pending-single-reminders/{reminderId}), for
 * the same multi-path write as the task; the entries of the task's former version that are gone
 * are removed.
 */
class GoalTaskReminderUpdateMapFactory {

    fun create(userId: String, goalId: String, previous: FirebaseGoalTask?, task: FirebaseGoalTask): Map<String, Any?> {
        val updates = HashMap<String, Any?>()
        previous?.reminders?.single?.values?.forEach { updates[path(it.id)] = null }
        task.reminders?.single?.values?.forEach {
            updates[path(it.id)] = FirebasePendingSingleReminder(it.id, userId, goalId, task.id, it.notifyAt).toMap()
        }
        return updates
    }

    private fun path(reminderId: String) = "/pending-single-reminders/$reminderId"
}
