package com.torrono.app.notification.common

import app.notification.bridge.EveningNotificationHelper
import o20.k_2
import ux.x_2

class NotificationContentSource(private val dailyNotificationContent: EveningNotificationHelper) {
    /**
     * Morning and evening text comes from EveningNotificationHelper. Task reminders use the task
     * title as the message and have no title.
     */
    fun contentFor(notification: AppNotification): x_2<NotificationContent> = x_2.g {
        when (notification) {
            is MorningNotification ->
                k_2.c { dailyNotificationContent.getNotificationResources() }
            is EveningNotification -> k_2.c { dailyNotificationContent.fetchContent() }
            is GoalTaskReminderNotification ->
                x_2.r(
                    NotificationContent(
                        id = "goal-task-reminder",
                        title = null,
                        message = notification.data.taskTitle
                    )
                )
            is TodoTaskReminderNotification ->
                x_2.r(
                    NotificationContent(
                        id = "todo-task-reminder",
                        title = null,
                        message = notification.data.taskTitle
                    )
                )
            is AudioPlayerNotification -> TODO()
            is GenericNotification -> TODO()
        }
    }
}
