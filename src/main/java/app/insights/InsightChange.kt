package app.insights

sealed class InsightChange {
    /**
     * previousValue is nullable, so a change may lack a comparison baseline.
     */
    data class TasksCompleted(val numberOfTasks: Int, val previousValue: Int?) : InsightChange()
    data class AverageMood(val average: Float?, val previousValue: Float?) : InsightChange()
}
