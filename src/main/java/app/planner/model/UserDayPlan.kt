/*
 * One day's plan, whose planned and postponed items are both empty by default.
 */
package app.planner.model

import org.joda.time.LocalDate

data class UserDayPlan(
    val date: LocalDate,
    val plannedTasks: List<PlanItem> = emptyList(),
    val postponedTasks: List<PlanItem> = emptyList()
)
