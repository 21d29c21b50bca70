package app.chart

import app.util.time.Weekday

/**
 * Completed-task counts by weekday for the weekly actions bar chart, built by
 * DaySummaryMapper.buildChartData and carried by the weekly insights screen model.
 */
data class ActionsChartData(val counts: Map<Weekday, Int>)
