/*
 * Fires scheduled local notifications and keeps repeating ones going. createExtras packs a
 * notification as marshalled parcel bytes, plus an optional time of day and repeat frequency, into
 * a Bundle for the scheduling intent. onReceive reads these back in the opposite order. When both
 * time and frequency are present, it first books the next trigger. Then, within eight seconds, it
 * loads the content, builds a launch intent, shows the notification and records an event. Errors
 * are logged instead of thrown.
 */
package com.torrono.app.notification.schedule

import app.notification.bridge.SendLocalNotificationEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.torrono.app.common.presentation.view.BaseBroadcastReceiver
import com.torrono.app.common.presentation.view.launchWithPendingResult
import com.torrono.app.notification.common.AppNotification
import com.torrono.app.notification.common.AppNotificationParcel
import com.torrono.app.notification.common.NotificationContentSource
import com.torrono.app.notification.common.NotificationHandler
import com.torrono.app.notification.common.NotificationLinkRouter
import com.torrono.app.route.launch.AppLaunchDescription
import com.torrono.app.route.launch.LaunchPromptAction
import com.torrono.app.route.launch.AppLaunchIntentsKt.buildPendingIntent
import app.di.AppInjector
import app.events.EventListener
import app.notification.scheduling.ReminderFrequency
import javax.inject.Inject
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeout
import app.crash.CrashLogger
import org.joda.time.LocalTime
import app.base.ParcelUtils

class ScheduledNotificationReceiver : BaseBroadcastReceiver() {

  companion object {
    /**
     * Leaving out time or period makes a one-shot notification, because onReceive reschedules only
     * when both are present.
     */
    fun createExtras(
      notification: AppNotification,
      time: LocalTime?,
      period: ReminderFrequency?
    ): Bundle = Bundle().apply {
      putByteArray(
        EXTRAS_KEY_NOTIFICATION,
        ParcelUtils.helper.marshall(AppNotificationParcel(notification))
      )
      if (time != null) {
        // Stored as milliseconds since midnight, e.g. 09:30 becomes 34,200,000.
        putLong(EXTRAS_KEY_TRIGGER_AT_MILLIS_OF_DAY, time.millisOfDay.toLong())
      }
      if (period != null) {
        // Stored as the enum name so that ReminderFrequency.valueOf in onReceive can restore it.
        putString(EXTRAS_KEY_PERIOD, period.toString())
      }
    }

    private const val EXTRAS_KEY_NOTIFICATION = "extras_key_notification"
    private const val EXTRAS_KEY_TRIGGER_AT_MILLIS_OF_DAY = "extras_key_trigger_at_millis_of_day"
    private const val EXTRAS_KEY_PERIOD = "extras_key_period"
  }

  @Inject lateinit var notificationScheduler: PeriodicNotificationScheduler
  @Inject lateinit var notificationHandler: NotificationHandler
  @Inject lateinit var notificationLaunchDataFactory: NotificationLinkRouter
  @Inject lateinit var notificationContentFactory: NotificationContentSource
  @Inject lateinit var crashLogger: CrashLogger
  @Inject lateinit var eventLogger: EventListener

  override fun inject(appComponent: AppInjector) {
    appComponent.injectScheduledNotificationReceiver(this)
  }

  private fun scheduleNextTrigger(
    notification: AppNotification,
    time: LocalTime,
    period: ReminderFrequency
  ) {
    // The next time is counted from today's date, not from the old trigger date. For a DAILY 09:30
    // reminder received on a Monday, this gives Tuesday 09:30.
    val newTime = when (period) {
      ReminderFrequency.DAILY -> time.toDateTimeToday().plusDays(1)
      ReminderFrequency.WEEKLY -> time.toDateTimeToday().plusWeeks(1)
    }
    notificationScheduler.schedule(notification, newTime, period)
  }

  private suspend fun deliverNotification(
    context: Context,
    notification: AppNotification
  ) {
    val content = notificationContentFactory.contentFor(notification).await()
    val launchData = content.link
      ?.let { notificationLaunchDataFactory.routeFor(it) }
    val intent = buildPendingIntent(AppLaunchDescription(
      launchData,
      LaunchPromptAction.Notification(
        content.id,
        notification
      )
    ), context, notification.id)

    notificationHandler.showNotification(0, content, intent)
    eventLogger.onEvent(SendLocalNotificationEvent(content.id, notification))
  }

  override fun onReceive(
    context: Context,
    intent: Intent
  ) = super.onReceive(context, intent).also {
    launchWithPendingResult {
      try {
        // If the notification extra is missing, the !! throws, and the general catch below logs
        // the error.
        val extrasNotification =
          intent.getByteArrayExtra(EXTRAS_KEY_NOTIFICATION)!!.let {
            (ParcelUtils.helper.unmarshall(it, AppNotificationParcel.CREATOR) as AppNotificationParcel).notification
          }

        // -1 means absent, since a real millis-of-day value is never negative.
        val extrasTriggerAtMillisOfDay =
          intent.getLongExtra(EXTRAS_KEY_TRIGGER_AT_MILLIS_OF_DAY, -1)

        // An unknown name makes valueOf throw, and the general catch logs it.
        val extrasPeriod = intent.getStringExtra(EXTRAS_KEY_PERIOD)
          ?.let { ReminderFrequency.valueOf(it) }

        // Rescheduling comes before delivery, so the repeat chain goes on even if delivery fails
        // or times out.
        if (extrasPeriod != null && extrasTriggerAtMillisOfDay != -1L) {
          scheduleNextTrigger(
            extrasNotification,
            LocalTime.fromMillisOfDay(extrasTriggerAtMillisOfDay),
            extrasPeriod
          )
        }
        // Delivery is given at most 8000 ms, after which a TimeoutCancellationException is thrown.
        withTimeout(8000) {
          deliverNotification(
            context,
            extrasNotification
          )
        }
      } catch (e: TimeoutCancellationException) {
        // This catch comes before the general Exception catch, so a timeout is logged only as a
        // message and not as an error.
        crashLogger.onSuccess("Timeout while handling scheduled notifications")
      } catch (e: Exception) {
        crashLogger.onSuccess("Exception while handling scheduled notification")
        crashLogger.onError(e)
      }
    }
  }
}
