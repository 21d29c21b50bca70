/*
 * Defines the closed set of events a planner screen handles: data updates (time interval, remote
 * data, day plan), a render event carrying the screen state, and user actions. Because the
 * hierarchy is sealed, a `when` over PlannerEvent can be exhaustive without an else branch.
 */
package agenda

import app.auth2.AuthOutcome
import app.dayplan.model.DayPlanTaskModel
import app.paywall.PaywallSource
import app.planner.model.UserDayPlan
import org.joda.time.LocalDate

sealed class PlannerEvent {

    data class UpdateTimeInterval(
        val startDate: LocalDate,
        val endDate: LocalDate
    ) : PlannerEvent()

    data class UpdateRemoteData(
        val userRole: AuthOutcome,
        val goals: List<Any>,
        val todoTasks: List<Any>,
        val inboxCards: List<Any>
    ) : PlannerEvent()

    data class UpdateDayPlan(
        val plan: UserDayPlan
    ) : PlannerEvent()

    /**
     * Render events carry a full AgendaTabScreenState rather than a partial change.
     */
    sealed class RenderEvent : PlannerEvent() {
        data class RenderModel(val state: AgendaTabScreenState) : RenderEvent()
    }

    sealed class UserAction : PlannerEvent() {

        data class SelectDate(
            val date: LocalDate
        ) : UserAction()

        /**
         * This variant carries a position instead of a date, unlike SelectDate above.
         */
        data class SelectDateIndex(
            val index: Int
        ) : UserAction()

        data class CheckTask(val task: DayPlanTaskModel) : UserAction()
        data class UncheckTask(val task: DayPlanTaskModel) : UserAction()
        data class ShowGoalTask(val task: DayPlanTaskModel) : UserAction()
        data class UpdateTaskOrder(val taskOrder: List<DayPlanTaskModel>) : UserAction()
        data class ShowPaywallScreen(val launchSource: PaywallSource) : UserAction()

        /**
         * Actions without data are objects, so each has a single shared instance.
         */
        object Dismiss : UserAction()
        object Back : UserAction()
        object ShowDayPlanOptions : UserAction()

        /**
         * Nested sealed subtype, so task events are also user actions.
         */
        sealed class TaskEvent : UserAction()
    }
}
