/*
 * Weekly insights screen data: it starts loading with everything empty, then carries activity,
 * week statistics, optional action and mood charts, and day summaries.
 */
package app.insights

import app.chart.ActionsChartData
import app.mood.MoodChartData

data class WeeklyInsightsScreenModel (
    val isLoading: Boolean = true,
    val appActivity: Map<*, *> = emptyMap<Any, Any>(),

    val weekStatistics: List<InsightChange> = emptyList(),

    val weekActionsChartData: ActionsChartData? = null,
    val weekMoodChartData: MoodChartData? = null,

    val daySummaries: List<DaySummary> = emptyList()
)
