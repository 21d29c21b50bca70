package app.graph.chart

/**
 * The points of a graph (x to y) and its axis bounds; a null bound is taken from the points.
 * minValue/maxValue bound the bars of a bar graph.
 */
data class ChartData(
    val points: Map<Float, Float>,
    val granularity: Float = 1f,
    val minY: Float? = null,
    val maxY: Float? = null,
    val minX: Float? = null,
    val maxX: Float? = null,
    val minValue: Float? = null,
    val maxValue: Float? = null
) {
    /** The line graph reads the points under this name. */
    val values: Map<Float, Float> get() = points
}
