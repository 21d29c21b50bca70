/*
 * Models a day plan as idle, locked to one date, or loaded with that date's task list.
 */
package app.dayplan.model

import org.joda.time.LocalDate

sealed class DayPlanState {
    object Idle : DayPlanState()

    data class Locked(val date: LocalDate) : DayPlanState()
    data class Loaded(val dayPlan: DayPlan) : DayPlanState()

    data class DayPlan(val date: LocalDate, val tasks: List<DayPlanTaskModel>) {
        fun getTaskCount(): Int{
            return tasks.size
        }

        fun countCompleted(): Int{
            // Counts only checked tasks, so an empty list gives 0.
            return tasks.count { it.isChecked }
        }
    }
}
