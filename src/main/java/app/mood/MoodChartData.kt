package app.mood

import app.util.time.Weekday

/**
 * Average mood by weekday for the weekly mood line chart, built by MoodChartDataBuilder.build.
 */
data class MoodChartData(val values: Map<Weekday, Float>)
