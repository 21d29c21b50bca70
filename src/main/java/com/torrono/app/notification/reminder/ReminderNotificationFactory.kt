package com.torrono.app.notification.reminder

import app.goal.complete.GetGoalStreamUseCase
import app.todo.TaskLookup
import com.torrono.app.notification.common.GoalTaskReminderNotification
import com.torrono.app.notification.common.NotificationContent
import com.torrono.app.notification.common.TodoTaskReminderNotification
import com.torrono.app.notification.reminder.AppNotificationEntity.ReminderType
import com.torrono.app.notification.reminder.ReminderUtilsKt.buildReminderList
import com.torrono.app.notification.reminder.ReminderUtilsKt.logInfo
import com.torrono.app.notification.reminder.ReminderUtilsKt.logWarning
import com.torrono.app.route.launch.GoalTaskReminderData
import com.torrono.app.route.launch.LaunchRoute
import com.torrono.app.route.launch.TodoTaskReminderNotificationData
import notification.AggregatedNotification
import notification.GoalTaskReminderEntity
import notification.TodoTaskReminderEntity
import goal.Goal
import kotlinx.coroutines.rx2.awaitFirst
import r4.Resource
import todo.TodoTask
import org.joda.time.DateTime

class ReminderNotificationFactory(
    private val appNotificationDao: AppNotificationDao,
    private val monitorGoalUseCase: GetGoalStreamUseCase,
    private val monitorTodoTaskUseCase: TaskLookup,
) {

    /**
     * Resolves the [ReminderId] for the given notification entity.
     *
     * Notifications without reminder data will be skipped.
     */
    private suspend fun resolveReminderData(entity: AppNotificationEntity): ReminderId? {
        return when (entity.type) {
            ReminderType.GoalTaskReminder -> {
                logInfo("Retrieving: ${entity.notificationId}")
                val reminderData = appNotificationDao.findById(entity.notificationId)
                if (reminderData == null) {
                    logWarning("Missing goal task reminder data for notification - skipping notification")
                    null
                } else {
                    reminderData.toGoalReminderId()
                }
            }
            ReminderType.TodoTaskReminder -> {
                logInfo("Retrieving: ${entity.notificationId}")
                val reminderData = appNotificationDao.findNotification(entity.notificationId)
                if (reminderData == null) {
                    logWarning("Missing todo task reminder data for notification - skipping notification")
                    null
                } else {
                    reminderData.toTodoReminderId()
                }
            }
        }
    }


    private fun GoalTaskReminderEntity.toGoalReminderId() =
        ReminderId.GoalTaskReminder(ownerId, goalId, taskId)

    private fun TodoTaskReminderEntity.toTodoReminderId() =
        ReminderId.TodoTaskReminder(ownerId, taskId)

    /**
     * Creates an aggregated notification for the given notification id, with the next occurrence
     * computed relative to the specified reminderTime.
     */
    suspend fun buildNotification(notificationId: String, reminderTime: DateTime): AggregatedNotification? {
        // The stored record is removed here rather than just read, and it stays removed even when
        // a later step returns null.
        val entity = appNotificationDao.removeNotification(notificationId) ?: return null

        val reminderId = resolveReminderData(entity) ?: return null
        return when(reminderId){
            is ReminderId.GoalTaskReminder -> {
                // awaitFirst suspends until the goal stream's first emission and throws if the
                // stream completes empty, and the cast throws on any value that is not a Goal. Of
                // the goal's tasks, the first one whose id matches is used.
                val goal = monitorGoalUseCase.getGoalStream(reminderId.ownerId, reminderId.goalId).awaitFirst() as Goal
                val task = goal.tasks.firstOrNull { it.id == reminderId.taskId }

                if (task == null) {
                    logWarning("Missing task for goal ${reminderId.goalId} - skipping notification")
                    return null
                }

                val notificationData = GoalTaskReminderData(
                    userId = reminderId.ownerId,
                    goalId = reminderId.goalId,
                    taskId = reminderId.taskId,
                    goalTitle = goal.title,
                    taskTitle = task.title,
                    goalImageUrl = goal.imageUrl,
                )

                val notification = GoalTaskReminderNotification(notificationData)

                // The next occurrence is measured from reminderTime, not from the current clock.
                // Because nextOccurrence excludes a time equal to it, the slot now firing is not
                // returned again, and with no later slot a null next occurrence is passed on.
                val schedule = buildReminderList(task.reminders, reminderTime)
                val nextOccurence = schedule.nextOccurrence(reminderTime)
                // Create the notification message
                val notificationMessage = NotificationContent(
                    id = "goal-task-reminder",
                    title = "Torrono",
                    message = task.title,
                )

                AggregatedNotification(
                    reminderId,
                    notification,
                    notificationMessage,
                    LaunchRoute.ViewGoalTaskReminder(notificationData),
                    nextOccurence
                )
            }
            is ReminderId.TodoTaskReminder -> {

                val task = monitorTodoTaskUseCase.findTask(reminderId.taskId).awaitFirst() as Resource

                // The casts of task.data below depend on this check.
                if (task.data == null) {
                    logWarning("Missing todo task ${reminderId.taskId} - skipping notification")
                    return null
                }

                val notificationData = TodoTaskReminderNotificationData(
                    userId = reminderId.ownerId,
                    taskId = reminderId.taskId,
                    taskTitle = (task.data as TodoTask).title,
                )
                val notification = TodoTaskReminderNotification(notificationData)

                // The same rule as the goal branch applies: reminders are resolved against
                // reminderTime, and only a slot strictly after it is kept, which may be null.
                val schedule = buildReminderList((task.data as TodoTask).reminders, reminderTime)
                val nextOccurrence = schedule.nextOccurrence(reminderTime)

                // Create the notification message
                val notificationMessage = NotificationContent(
                    id = "todo-task-reminder",
                    title = "Torrono",
                    message = (task.data as TodoTask).title,
                )
                AggregatedNotification(
                    reminderId,
                    notification,
                    notificationMessage,
                    LaunchRoute.ViewTodoTaskReminder(notificationData),
                    nextOccurrence
                )
            }
        }
    }

}
