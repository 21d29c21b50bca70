package app.graph.chart

import app.util.time.Weekday

/** A week of values (one a weekday) with the y bounds of its chart; toLineChartData maps it to ChartData. */
data class ChartDataSet(val values: Map<Weekday, Float>, val minY: Float?, val maxY: Float?)
