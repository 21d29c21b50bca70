/*
 * Identifies the task a popup acts on: a goal task by owner, goal and task ids, or a to-do by its
 * id.
 */
package app.agenda2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TaskTarget : Parcelable {

    @Parcelize
    class GoalTask(
        val ownerId: String,
        val goalId: String,
        val taskId: String
    ) : TaskTarget()

    @Parcelize
    data class TodoTask(
        val taskId: String
    ) : TaskTarget()
}
