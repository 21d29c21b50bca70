package com.torrono.app.notification.reminder

import com.torrono.app.notification.reminder.ReminderUtilsKt.buildReminderList
import com.torrono.app.notification.reminder.ReminderUtilsKt.logInfo
import com.torrono.app.notification.reminder.ReminderUtilsKt.toGoalTaskReminderFlow
import com.torrono.app.notification.reminder.ReminderUtilsKt.toTodoTaskReminderFlow
import app.goal.complete.GoalCollectionHolder
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.rx2.awaitFirst
import app.crash.CrashLogger
import org.joda.time.DateTime
import todo.TodoTaskStore

class LocalNotificationSyncer @Inject constructor(
  private val goalCollections: GoalCollectionHolder,
  private val todoTasks: TodoTaskStore,
  private val notificationScheduler: AppNotificationScheduler,
  private val crashLogger: CrashLogger
) {

  suspend fun syncNotifications() {
    logInfo("Syncing local app notifications...")
    // Clearing both reminder types first stops reminders for deleted tasks or changed times from
    // lingering. The when has no else branch, so any new ReminderType must be added here.
    notificationScheduler.cancelMatchingNotifications { type ->
      when (type) {
        AppNotificationEntity.ReminderType.GoalTaskReminder -> true
        AppNotificationEntity.ReminderType.TodoTaskReminder -> true
      }
    }
    // All reminders share this one instant, so every next occurrence is measured against the same
    // moment.
    val reference = DateTime.now()
    try {
      // awaitFirst takes only the first emission, so later data changes need another sync.
      val goalTaskReminders = toGoalTaskReminderFlow(goalCollections.goalCollection).awaitFirst() as List<GoalTaskReminderData2>
      val todoTaskReminders = toTodoTaskReminderFlow(todoTasks.store).awaitFirst() as List<TodoTaskReminderData>
      for (reminder in goalTaskReminders) {
        val schedule = buildReminderList(reminder.reminders, reference).nextOccurrence(reference)
        // A null schedule means the reminder has no future occurrence, and nothing is scheduled
        // for it.
        if (schedule != null) {
          val id = ReminderId.GoalTaskReminder(
            reminder.ownerId,
            reminder.goalId,
            reminder.taskId
          )
          notificationScheduler.scheduleNotification(id, schedule)
        }
      }
      for (reminder in todoTaskReminders) {
        val schedule = buildReminderList(reminder.reminders, reference).nextOccurrence(reference)
        if (schedule != null) {
          val id = ReminderId.TodoTaskReminder(
            reminder.ownerId,
            reminder.taskId
          )
          notificationScheduler.scheduleNotification(id, schedule)
        }
      }
    } catch (e: Exception) {
      // Cancellation is rethrown so the calling coroutine still stops, and it is not logged as a
      // crash.
      if (e is CancellationException) {
        throw e
      }
      crashLogger.onError(e)
    }
  }
}
