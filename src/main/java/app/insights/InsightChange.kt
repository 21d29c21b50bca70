/*
 * Pairs each insight's current value with a nullable previous value.
 */
package app.insights

sealed class InsightChange {
    data class TasksCompletedChange(val numberOfTasks: Int, val previousValue: Int?) : InsightChange()
    data class AverageMoodChange(val average: Float?, val previousValue: Float?) : InsightChange()
}
