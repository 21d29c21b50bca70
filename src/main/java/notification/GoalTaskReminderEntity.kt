package notification

/**
 * One row of app_notification_data_goal_task_reminder: the goal task that the app notification
 * [appNotificationId] reminds of. An id of 0 is an unsaved row; the DAO lets SQLite assign it.
 */
data class GoalTaskReminderEntity(
    val id: Int = 0,
    private val notificationId: String,
    val ownerId: String,
    val goalId: String,
    val taskId: String,
) {
    val appNotificationId: String get() = notificationId
}
