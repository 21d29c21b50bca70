package app.insights2

/**
 * One week's totals; the all-default instance fills in when a week's resource has no data.
 */
data class WeekSummary(
    val numberOfTasksCompleted: Int = 0,
    val averageMood: Float? = null,
    val numberOfStepsWalked: Int? = null
)
