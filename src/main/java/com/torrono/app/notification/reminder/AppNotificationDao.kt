package com.torrono.app.notification.reminder

import notification.NotificationContent
import notification.ReminderContent

interface AppNotificationDao {
    /**
     * prepareForUser always runs before the content is written, and saveAndScheduleReminder keeps
     * the same order.
     */
    suspend fun saveAndScheduleNotification(entity: AppNotificationEntity, notification: NotificationContent) {
        prepareForUser(entity)
        insertNotification(notification)
    }

    suspend fun insertNotification(notification: NotificationContent)

    suspend fun deleteNotification(id: String)

    suspend fun saveAndScheduleReminder(entity: AppNotificationEntity, reminder: ReminderContent) {
        prepareForUser(entity)
        updateEntry(reminder)
    }

    suspend fun prepareForUser(entity: AppNotificationEntity)

    suspend fun updateEntry(reminder: ReminderContent)

    suspend fun removeNotification (id: String)

    suspend fun findById(id: String): AppNotificationWithSchedule?

    suspend fun fetchAll (): List<AppNotificationWithSchedule>;

    suspend fun findNotification(id: String): AppNotificationEntity?
}
