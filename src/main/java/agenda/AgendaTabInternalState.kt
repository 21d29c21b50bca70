package agenda

import app.auth2.AuthOutcome
import app.goal3.GoalCollection
import app.home.cards.HomeCard
import app.planner.model.UserDayPlan
import org.joda.time.LocalDate
import todo.TodoTask

/**
 * The planner's state behind AgendaTabScreenState: the plannable interval, the selected day, the
 * day plans observed so far and the remote data (loading until it first arrives).
 */
data class AgendaTabInternalState(
    val currentDate: LocalDate = LocalDate.now(),
    val selectedDate: LocalDate = LocalDate.now(),
    val startDate: LocalDate? = null,
    val endDate: LocalDate? = null,
    val dayPlans: Map<LocalDate, UserDayPlan> = emptyMap(),
    val isGoalsLoading: Boolean = true,
    val role: AuthOutcome? = null,
    val goalCollections: List<GoalCollection> = emptyList(),
    val todoTasks: List<TodoTask> = emptyList(),
    val userInboxCards: List<HomeCard> = emptyList(),
    val isTapTargetDismissed: Boolean = false,
)
