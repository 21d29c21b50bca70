package app.planner.model

import org.joda.time.DateTime

/**
 * Abstract rather than sealed, since its subclasses are Java classes; each when below casts any
 * other subclass to TodoTaskDayPlanItem, so a new subclass must be added to every one of them.
 */
abstract class PlanItem {

    fun hasStartTime(): Boolean = getStartTime() != null

    /**
     * The start time is completedAt, so hasStartTime is true only once completedAt is set.
     */
    fun getStartTime(): DateTime? = when (this) {
        is GoalTaskDayPlanItem -> completedAt
        else -> (this as TodoTaskDayPlanItem).completedAt
    }

    fun getEndTime(): DateTime? = when (this) {
        is GoalTaskDayPlanItem -> task.endDate?.toDateTimeAtStartOfDay()
        else -> null
    }

    fun getTitle(): String? = when (this) {
        is GoalTaskDayPlanItem -> task.title
        else -> (this as TodoTaskDayPlanItem).task.title
    }

    fun getDescription(): String? = when (this) {
        is GoalTaskDayPlanItem -> task.notes
        else -> (this as TodoTaskDayPlanItem).task.notes
    }
}
