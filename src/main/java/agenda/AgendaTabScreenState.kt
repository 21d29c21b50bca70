package agenda

import app.dayplan.model.DayPlanState
import org.joda.time.LocalDate

/**
 * What the agenda tab renders: while loading, only the dates; then the plannable interval, the
 * selected day, the plan of each day around it and the view a tap target points at.
 */
data class AgendaTabScreenState(
    val isLoading: Boolean,
    val startDate: LocalDate,
    val currentDate: LocalDate,
    val endDate: LocalDate,
    val pages: Map<LocalDate, DayPlanState> = emptyMap(),
    val tapTargetViewId: Int? = null
) {
    companion object {
        fun initial() = AgendaTabScreenState(true, LocalDate.now(), LocalDate.now(), LocalDate.now())
    }
}
