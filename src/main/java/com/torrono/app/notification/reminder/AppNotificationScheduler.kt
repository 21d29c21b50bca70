/*
 * Keeps reminder alarms and their stored records in step. Scheduling first clears any record and
 * alarm under the same key, stores a new AppNotificationEntity with reminder-specific data, and
 * then sets an alarm through AlarmScheduler using a broadcast PendingIntent. Cancelling rebuilds
 * that same PendingIntent to cancel the alarm, then deletes the stored record. Bulk cancellation
 * walks every stored record and does the same for each one whose type matches.
 */
package com.torrono.app.notification.reminder

import com.torrono.app.notification.reminder.ReminderUtilsKt.logInfo
import com.torrono.app.notification.reminder.ReminderUtilsKt.reminderKey
import com.torrono.app.notification.reminder.ReminderUtilsKt.reminderType
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import app.notification.scheduling.AlarmScheduler
import com.torrono.app.notification.reminder.AppNotificationEntity.ReminderType
import notification.GoalTaskReminderEntity
import notification.TodoTaskReminderEntity
import org.joda.time.DateTime

class AppNotificationScheduler(
    private val application: Application,
    private val notificationScheduler: AlarmScheduler,
    private val appNotificationDao: AppNotificationDao,
) {
    private fun createPendingIntent(
        notificationId: String,
    ): PendingIntent {
        // Every reminder uses request code 1022, so Android tells these PendingIntents apart by
        // the Intent data Uri, which carries the notification id; extras play no part in that
        // match. Rebuilding with the same id therefore gives a PendingIntent that matches the
        // scheduled one, which cancelNotification relies on. FLAG_UPDATE_CURRENT replaces the
        // extras of an existing match.
        return PendingIntent.getBroadcast(
            application,
            1022,
            Intent(application, AppNotificationBroadcastReceiver::class.java).apply {
                data = Uri.parse("torrono://task-reminder?reminderId=$notificationId")
                replaceExtras(AppNotificationBroadcastReceiver.createExtras(notificationId))
                    },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Schedules a reminder notification at the specified time.
     *
     * If there were previous notifications scheduled for the reminder, they will be cancelled.
     */
    suspend fun scheduleNotification(
        reminderId: ReminderId,
        reminderTime: DateTime,
    ) {
        val notificationId = reminderKey(reminderId)

        // Cancel existing notifications
        val existingData = appNotificationDao.removeNotification(notificationId)
        // A non-null result means a record already existed under this key, so its earlier alarm is
        // cancelled before the new one is set below.
        if (existingData != null) {
            cancelNotification(notificationId)
        }

        logInfo("Scheduling notification $notificationId at $reminderTime")
        // Persist data that a notification was scheduled
        val newNotificationEntity = AppNotificationEntity(
            notificationId,
            reminderType(reminderId),
            reminderTime
        )

        when (reminderId) {
            is ReminderId.GoalTaskReminder -> {
                appNotificationDao.insertNotificationFor(
                    notification = newNotificationEntity,
                    data = GoalTaskReminderEntity(
                        notificationId = newNotificationEntity.notificationId,
                        ownerId = reminderId.ownerId,
                        goalId = reminderId.goalId,
                        taskId = reminderId.taskId
                    )
                )
            }
            is ReminderId.TodoTaskReminder -> {
                appNotificationDao.updateNotification(
                    notification = newNotificationEntity,
                    data = TodoTaskReminderEntity(
                        notificationId = newNotificationEntity.notificationId,
                        ownerId = reminderId.ownerId,
                        taskId = reminderId.taskId
                    )
                )
            }
        }

        // Schedule the notification
        val alarmIntent = createPendingIntent(
            notificationId = notificationId,
        )
        // The record is written before the alarm is set;
        // ReminderNotificationFactory.buildNotification later reads it back by this
        // notificationId.
        notificationScheduler.scheduleAlarm(reminderTime, alarmIntent)

        // Start the boot broadcast receiver
        AppNotificationBootBroadcastReceiver.setReceiverEnabled(application)
    }

    /**
     * Cancels a notification that has already been scheduled.
     */
    suspend fun cancelNotification(notificationId: String) {
        // Works from the id alone: the alarm is cancelled through a rebuilt PendingIntent, then
        // the stored record is deleted, and both calls receive the id as given.
        logInfo("Canceling existing AlarmManager notification (ID $notificationId)")

        // Cancel the AlarmManager alarm
        notificationScheduler.cancelAlarm(
            createPendingIntent(
                notificationId = notificationId,
            )
        )

        // Now remove the stored notification
        appNotificationDao.deleteNotification(notificationId)
    }

    /**
     * Cancels any notifications for which the specified predicate applies.
     */
    suspend fun cancelMatchingNotifications(predicate: (ReminderType) -> Boolean) {
        // Matches are cancelled one at a time in fetch order, each costing an alarm cancel and a
        // delete; a predicate that matches nothing leaves every record in place.
        appNotificationDao.fetchAll()
            .forEach { if (predicate(it.type)) cancelNotification(it.notificationId) }
    }
}
