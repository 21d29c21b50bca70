/*
 * Parcelable bundle of the task to act on, the agenda date the popup was opened from and the
 * options to show, with factories that fix the option set for each kind of task.
 */
package app.agenda2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class TaskPopupConfig(
    val target: TaskTarget,
    val contextDate: LocalDate,
    val options: List<PopupOption>
) : Parcelable {

    companion object {

        /**
         * To-do tasks get all three options, delete included.
         */
        fun createTodoTask(
            date: LocalDate,
            taskId: String
        ): TaskPopupConfig {
            val target = TaskTarget.TodoTask(taskId)
            val options = listOf(
                PopupOption.RescheduleOption,
                PopupOption.ViewGoalOption,
                PopupOption.DeleteOption
            )
            return TaskPopupConfig(target, date, options)
        }

        /**
         * Goal tasks offer reschedule and view goal, with no delete option.
         */
        fun createGoalTask(
            date: LocalDate,
            ownerId: String,
            goalId: String,
            taskId: String
        ): TaskPopupConfig {
            val target = TaskTarget.GoalTask(ownerId, goalId, taskId)
            val options = listOf(
                PopupOption.RescheduleOption,
                PopupOption.ViewGoalOption
            )
            return TaskPopupConfig(target, date, options)
        }
    }
}
