/*
 * Shows a repeating reminder notification when its broadcast arrives, and schedules the next
 * occurrence. buildExtras writes the notification id, notification, launch data, time of day and
 * period into a Bundle under fixed keys. onReceive reads the same keys back, passes them first to
 * scheduleNextTrigger and then to sendNotification. sendNotification builds a PendingIntent for
 * MainActivity and shows the notification once its description is ready. goAsync keeps the
 * broadcast open until that asynchronous send completes or fails, and each of the three exit paths
 * then finishes it.
 */
package com.torrono.app.notification.presentation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torrono.app.analytics.metrics.MetricEventLogger
import com.torrono.app.analytics.metrics.events.notification.NotificationShownEvent
import com.torrono.app.common.presentation.ParcelUtils
import com.torrono.app.common.presentation.view.InjectingReceiver
import com.torrono.app.di.AppComponent
import com.torrono.app.logging.CrashLogger
import com.torrono.app.main.presentation.view.MainActivity
import com.torrono.app.notification.domain.AppNotification
import com.torrono.app.notification.presentation.scheduling.NotificationScheduler
import com.torrono.app.notification.presentation.scheduling.ReminderPeriod
import com.torrono.app.route.launch.domain.AppLaunchData
import com.torrono.app.route.launch.domain.AppLaunchDescription
import com.torrono.app.route.launch.domain.LaunchSource
import com.torrono.app.route.launch.presentation.model.AppLaunchDataParcel
import javax.inject.Inject
import org.joda.time.LocalTime
import rx.Completable

class ScheduledPeriodicNotificationReceiver : InjectingReceiver() {

    /**
     * Injected fields are lateinit, so reading any of them before inject has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var notificationScheduler: NotificationScheduler

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var notificationDescriptionFactory: NotificationDescriptionFactory

    @Inject
    lateinit var crashLogger: CrashLogger

    @Inject
    lateinit var metricEventLogger: MetricEventLogger

    override fun inject(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The super call comes before any injected field is read below.
        super.onReceive(context, intent)
        // goAsync lets the work continue after onReceive returns; each path below finishes this
        // pending result so the broadcast ends.
        val pendingResult = goAsync()
        try {
            // A missing id reads as 0.
            val notificationId = intent.getIntExtra("extras_key_notification_id", 0)

            val notificationBytes = intent.getByteArrayExtra("extras_key_notification")
            val notification = ParcelUtils.parcelFromBytes(notificationBytes, AppNotificationParcel.CREATOR).notification

            val appLaunchDataBytes = intent.getByteArrayExtra("extras_key_app_launch_data")
            val appLaunchData = ParcelUtils.parcelFromBytes(appLaunchDataBytes, AppLaunchDataParcel.CREATOR).appLaunchData

            // A missing time reads as 0 millis, which fromMillisOfDay turns into midnight.
            val triggerAtMillisOfDay = LocalTime.fromMillisOfDay(intent.getIntExtra("extras_key_trigger_at_millis_of_day", 0).toLong())

            // A missing period falls back to DAILY; a name that is not a ReminderPeriod constant
            // makes valueOf throw, which lands in the catch below.
            val period = intent.getStringExtra("extras_key_period")?.let {
                ReminderPeriod.valueOf(it)
            } ?: ReminderPeriod.DAILY

            // Rescheduling runs before the send starts, so a failure while showing this
            // notification does not stop later occurrences.
            scheduleNextTrigger(
                    notificationId, notification, appLaunchData, triggerAtMillisOfDay, period
            )

            // The error lambda logs and then finishes the pending result, and the completion
            // lambda only finishes it, so the async broadcast ends either way.
            rx.d.a.b.a(
                    sendNotification(context, notificationId, notification, appLaunchData),
                    { error: Throwable ->
                        crashLogger.log("Exception while sending notification")
                        crashLogger.logException(error)
                        pendingResult.finish()
                    },
                    {
                        pendingResult.finish()
                    }
            )
        } catch (e: Exception) {
            // Any exception thrown while reading extras, scheduling or starting the send is logged
            // here and the broadcast is finished.
            crashLogger.log("Exception while handling scheduled notification")
            crashLogger.logException(e)
            pendingResult.finish()
        }
    }

    private fun sendNotification(context: Context, notificationId: Int, notification: AppNotification, appLaunchData: AppLaunchData): Completable {
        // Built when the Completable is created, not when it runs.
        val pendingIntent = createContentIntent(context, appLaunchData, notification)
        return notificationDescriptionFactory.createDescription(notification)
                .c { description ->
                    notificationHandler.show(notificationId, description, pendingIntent)
                    metricEventLogger.logEvent(NotificationShownEvent(notification))
                }
                .toCompletable()
    }

    private fun createContentIntent(context: Context, appLaunchData: AppLaunchData, notification: AppNotification): PendingIntent {
        val contentIntent = Intent(context, MainActivity::class.java).apply {
            // If MainActivity is already in the task, the activities above it are closed instead
            // of stacking on top.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val launchDescription = AppLaunchDescription(appLaunchData, LaunchSource.Notification(notification))
            // replaceExtras drops any existing extras in favour of the bundle from
            // MainActivity.createExtras.
            replaceExtras(MainActivity.createExtras(launchDescription))
        }
        // Request code notification.id gives one PendingIntent per notification id;
        // FLAG_CANCEL_CURRENT cancels an earlier one with the same code so its old extras are not
        // reused.
        return PendingIntent.getActivity(context, notification.id, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT)
    }

    private fun scheduleNextTrigger(notificationId: Int, notification: AppNotification, appLaunchData: AppLaunchData, triggerAtMillisOfDay: LocalTime, period: ReminderPeriod) {
        // Each period calls a different method on today's date at the stored time, and the period
        // is passed on unchanged to the scheduler.
        val nextTriggerAtMillisOfDay = when (period) {
            ReminderPeriod.DAILY -> triggerAtMillisOfDay.toDateTimeToday().b(1)
            ReminderPeriod.WEEKLY -> triggerAtMillisOfDay.toDateTimeToday().a(1)
        }
        notificationScheduler.schedule(notificationId, notification, appLaunchData, nextTriggerAtMillisOfDay, period)
    }

    companion object ExtrasFactory {

        /**
         * Keys and encodings must match what onReceive reads; the period is written with toString
         * and read back with valueOf, so it must be the constant's name.
         */
        fun buildExtras(
                notificationId: Int,
                notification: AppNotification,
                appLaunchData: AppLaunchData,
                triggerAtTime: LocalTime,
                period: ReminderPeriod
        ): Bundle {
            return Bundle().apply {
                putInt("extras_key_notification_id", notificationId)
                putByteArray("extras_key_notification", ParcelUtils.bytesFromParcel(AppNotificationParcel(notification)))
                putByteArray("extras_key_app_launch_data", ParcelUtils.bytesFromParcel(AppLaunchDataParcel(appLaunchData)))
                putInt("extras_key_trigger_at_millis_of_day", triggerAtTime.i())
                putString("extras_key_period", period.toString())
            }
        }
    }
}
