/*
 * Handles a fired reminder alarm: it reads the notification ID from the intent extras, builds the
 * aggregated notification for the current time, shows it and logs a send event. It then either
 * schedules the notification again for its next time or deletes its stored record. All work after
 * the ID check runs inside launchWithPendingResult. createExtras writes the same extra key that
 * onReceive reads, so intents that should reach this receiver need their extras built with it.
 * Tapping the notification opens MainActivity with a launch description tied to that notification.
 */
package com.torrono.app.notification.reminder

import com.torrono.app.notification.reminder.ReminderUtilsKt.logError
import com.torrono.app.notification.reminder.ReminderUtilsKt.logInfo
import com.torrono.app.notification.reminder.ReminderUtilsKt.logWarning
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.notification.bridge.SendLocalNotificationEvent
import callback.ResultCallback
import com.torrono.app.common.presentation.view.BaseBroadcastReceiver
import com.torrono.app.common.presentation.view.launchWithPendingResult
import com.torrono.app.main.MainActivity
import com.torrono.app.notification.common.NotificationHandler
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.LaunchPromptAction
import app.di.AppInjector
import app.events.EventListener
import app.goal.complete.GetGoalStreamUseCase
import javax.inject.Inject
import notification.AggregatedNotification
import org.joda.time.DateTime

class AppNotificationBroadcastReceiver : BaseBroadcastReceiver() {
    @Inject lateinit var scheduler: AppNotificationScheduler
    @Inject lateinit var appNotificationDao: AppNotificationDao
    @Inject lateinit var notificationHandler: NotificationHandler
    @Inject lateinit var coroutineScope: GetGoalStreamUseCase
    @Inject lateinit var fetchAggregatedNotificationTask: ReminderNotificationFactory
    @Inject lateinit var eventLogger: EventListener
    @Inject lateinit var crashLogger: ResultCallback

    override fun inject(appComponent: AppInjector) = appComponent.injectAppNotificationReceiver(this)

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        logInfo("${AppNotificationBroadcastReceiver::class.java}::onReceive")
        // now is captured before the async block, so the notification is built for the moment the
        // broadcast arrived.
        val now = DateTime.now()
        val notificationId = intent.getStringExtra("extras_key_notification_id")

        // A missing ID is logged and reported as an error, and nothing is shown or rescheduled.
        if (notificationId == null) {
            logError("No ID provided with notification")
            crashLogger.onError(IllegalStateException("No ID provided with notification"))
            return
        }

        launchWithPendingResult {
            try {
                val dataObject = fetchAggregatedNotificationTask.buildNotification(notificationId, now)

                // A null result means there is no data, so nothing is shown or rescheduled, and
                // the stored record is left in place.
                if (dataObject == null) {
                    logWarning("Unable to retrieve notification data - skipping")
                    return@launchWithPendingResult
                }

                // The string ID's hashCode serves as the Android notification ID, so a later
                // notification with the same ID replaces the visible one rather than adding a
                // second.
                notificationHandler.showNotification(
                    notificationId.hashCode(),
                    dataObject.notificationContent,
                    dataObject.pendingIntent(context)
                )

                eventLogger.onEvent(SendLocalNotificationEvent(
                    dataObject.notificationContent.id,
                    dataObject.appNotification
                ))

                val nextTime = dataObject.nextScheduledAt

                // With a next time the notification is scheduled again; without one its stored
                // record is deleted.
                if (nextTime != null) {
                    scheduler.scheduleNotification(dataObject.localNotification, nextTime)
                } else {
                    appNotificationDao.deleteNotification(notificationId)
                }

            } catch (e: Exception) {
                crashLogger.onSuccess("Exception while handling scheduled notification")
                crashLogger.onError(e)
            }
        }
    }

    /**
     * appNotification.id is the request code, and FLAG_CANCEL_CURRENT cancels any earlier pending
     * intent with that code before creating this one, so stale extras are not reused.
     */
    private fun AggregatedNotification.pendingIntent(context: Context) = context.let {
        val contentIntent = Intent(it, MainActivity::class.java)
        contentIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val description = AppLaunchDescription(
            data = appLaunchData,
            source = LaunchPromptAction.Notification(
                id = notificationContent.id,
                notification = appNotification
            )
        )
        contentIntent.replaceExtras(MainActivity.createArguments(description))

        PendingIntent.getActivity(
            it,
            appNotification.id,
            contentIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        fun createExtras(notificationId: String): Bundle {
            return Bundle().apply {
                putString("extras_key_notification_id", notificationId)
            }
        }
    }
}
