package com.torrono.app.notification.reminder

/**
 * The reminder which an notification will be built for.
 */
sealed class ReminderId {
    /**
     * These are data classes, so reminders with the same ids compare equal.
     */
    data class GoalTaskReminder(
        val ownerId: String,
        val goalId: String,
        val taskId: String,
    ) : ReminderId()

    data class TodoTaskReminder(
        val ownerId: String,
        val taskId: String,
    ) : ReminderId()
}
