/*
 * Holds one insight's current value: a task count or a nullable average mood.
 */
package app.insights

sealed class InsightValue {
    data class TasksCompleted(val numberOfTasks: Int) : InsightValue()
    data class AverageMood(val average: Float?) : InsightValue()
}
