package app.planner.model

import org.joda.time.DateTime

/**
 * Each when below has no else branch, so a new subclass must be added to every one of them.
 */
sealed class PlanItem {

    fun hasStartTime(): Boolean = getStartTime() != null

    /**
     * The start time is completedAt, so hasStartTime is true only once completedAt is set.
     */
    fun getStartTime(): DateTime? = when (this) {
        is GoalTaskDayPlanItem -> completedAt
        is TodoTaskDayPlanItem -> completedAt
    }

    fun getEndTime(): DateTime? = when (this) {
        is GoalTaskDayPlanItem -> task.deadline
        is TodoTaskDayPlanItem -> task.deadline
    }

    fun getTitle(): String? = when (this) {
        is GoalTaskDayPlanItem -> task.title
        is TodoTaskDayPlanItem -> task.title
    }

    fun getDescription(): String? = when (this) {
        is GoalTaskDayPlanItem -> task.description
        is TodoTaskDayPlanItem -> task.description
    }
}
