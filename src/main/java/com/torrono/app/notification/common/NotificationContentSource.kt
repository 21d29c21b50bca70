package com.torrono.app.notification.common

import app.notification.bridge.EveningNotificationHelper
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single

class NotificationContentSource(private val dailyNotificationContent: EveningNotificationHelper) {
    /**
     * Morning and evening text comes from EveningNotificationHelper. Task reminders use the task
     * title as the message and have no title.
     */
    fun contentFor(notification: AppNotification): Single<NotificationContent> = Single.defer {
        when (notification) {
            is MorningNotification ->
                rxSingle { dailyNotificationContent.getNotificationResources() }
            is EveningNotification -> rxSingle { dailyNotificationContent.fetchContent() }
            is GoalTaskReminderNotification ->
                Single.just(
                    NotificationContent(
                        id = "goal-task-reminder",
                        title = null,
                        message = notification.data.taskTitle
                    )
                )
            is TodoTaskReminderNotification ->
                Single.just(
                    NotificationContent(
                        id = "todo-task-reminder",
                        title = null,
                        message = notification.data.taskTitle
                    )
                )
            is AudioPlayerNotification -> TODO()
            is GenericNotification -> TODO()
            else -> TODO()
        }
    }
}
