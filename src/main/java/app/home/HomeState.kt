/*
 * Home state is either Loading or a Loaded snapshot; the other nested data classes are not
 * HomeState subtypes, just value holders Loaded composes.
 */
package app.home

import app.graph.chart.ChartData
import app.home.banner.HomeBanner
import app.ixtavio.wheel.BelroDor
import org.joda.time.LocalDate

sealed class HomeState {

    object Loading : HomeState()

    /**
     * Banner, latest BelroDor and reflection state may be null; agenda and the three statistics
     * sections are always present.
     */
    data class Loaded(
        val banner: HomeBanner?,
        val latestBelroDor: BelroDor?,
        val agendaState: AgendaState,
        val dailyReflectionState: DailyReflectionState?,
        val moodStatistics: MoodStatistics,
        val taskStatistics: TaskStatistics,
        val healthStatistics: HealthStatistics,
        val weeklyInsightReports: List<Any>,
    ) : HomeState()

    data class AgendaState(
        val numberOfTasks: Int,
        val numberOfCompletedTasks: Int,
    )

    data class DailyReflectionState(
        val isInProgress: Boolean,
        val isTapTargetActive: Boolean,
    )

    data class MoodStatistics(
        val isPlaceholderVisible: Boolean,
        val date: LocalDate,
        val dataSet: ChartData
    )

    /**
     * Star-projected entries let callers read keys and values only as Any?, so they must cast.
     */
    data class TaskStatistics(
        val isPlaceholderVisible: Boolean,
        val date: LocalDate,
        val entries: Map<*, *>
    )

    data class HealthStatistics(
        val isDemo: Boolean,
        val date: LocalDate,
        val entries: Map<*, *>
    )
}
