package app.mood

import app.util.time.Weekday

/**
 * Average mood by weekday for the weekly mood line chart, built by MoodChartDataBuilder.build.
 */
data class MoodChartData(val values: Map<Weekday, Float>) {
    companion object {
        /** Groupie's view type of the chart card: its layout, line_graph_card (MoodChartItem.getLayout). */
        const val viewType = 2131558603
    }
}
