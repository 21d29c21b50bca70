package com.torrono.app.notification.reminder

import notification.GoalTaskReminderEntity
import notification.TodoTaskReminderEntity

interface AppNotificationDao {
    suspend fun saveAndScheduleNotification(entity: AppNotificationEntity, notification: GoalTaskReminderEntity) {
        prepareForUser(entity)
        insertNotification(notification)
    }

    suspend fun insertNotification(notification: GoalTaskReminderEntity)

    /**
     * The alarm receiver calls this once a shown notification has no next scheduled time.
     */
    suspend fun deleteNotification(id: String)

    suspend fun saveAndScheduleReminder(entity: AppNotificationEntity, reminder: TodoTaskReminderEntity) {
        prepareForUser(entity)
        updateEntry(reminder)
    }

    suspend fun prepareForUser(entity: AppNotificationEntity)

    suspend fun updateEntry(reminder: TodoTaskReminderEntity)

    suspend fun removeNotification (id: String): AppNotificationEntity?

    suspend fun findById(id: String): GoalTaskReminderEntity?

    suspend fun fetchAll (): List<AppNotificationEntity>;

    suspend fun findNotification(id: String): TodoTaskReminderEntity?

    suspend fun insertNotificationFor(notification: AppNotificationEntity, data: GoalTaskReminderEntity)

    suspend fun updateNotification(notification: AppNotificationEntity, data: TodoTaskReminderEntity)
}
