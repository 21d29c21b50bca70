package notification

/**
 * One row of app_notification_data_todo_task_reminder: the todo task that the app notification
 * [appNotificationId] reminds of. An id of 0 is an unsaved row; the DAO lets SQLite assign it.
 */
data class TodoTaskReminderEntity(
    val id: Int = 0,
    private val notificationId: String,
    val ownerId: String,
    val taskId: String,
) {
    val appNotificationId: String get() = notificationId
}
