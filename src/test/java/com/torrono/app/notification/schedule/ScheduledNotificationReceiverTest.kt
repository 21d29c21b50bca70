/*
 * Sends one reminder broadcast to ScheduledNotificationReceiver and checks both effects it must
 * have: a notification with the reminder's text is posted, and an alarm is queued for the next
 * occurrence. createExtras packs the notification, the time of day and the frequency into the
 * intent. The launcher then runs until the notification manager's shadow holds a notification, and
 * only then is the alarm manager's shadow read.
 */
package com.torrono.app.notification.schedule

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.notification.scheduling.ReminderFrequency
import com.torrono.app.notification.common.GoalTaskReminderNotification
import com.torrono.app.route.launch.GoalTaskReminderData
import java.time.Duration
import launcher.Launch
import org.joda.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A periodic notification's alarm delivered to the manifest's receiver: it is shown and the next one is set. */
@RunWith(RobolectricTestRunner::class)
class ScheduledNotificationReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aDailyReminderIsShownAndTheNextOneIsSetForTomorrowAtTheSameTime() {
        val notification = GoalTaskReminderNotification(GoalTaskReminderData("u1", "g1", "t1", "Run", "Stretch first", null))
        val time = LocalTime(8, 0)
        context.sendBroadcast(Intent(context, ScheduledNotificationReceiver::class.java)
            .putExtras(ScheduledNotificationReceiver.createExtras(notification, time, ReminderFrequency.DAILY)))

        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // The receiver has not finished its work when sendBroadcast returns, so pending work runs
        // until a notification appears or 30 seconds pass.
        Launch.runUntil({ notifications.allNotifications.isNotEmpty() }, Duration.ofSeconds(30))
        assertEquals("Stretch first", notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val alarm = shadowOf(context.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        // For an 8:00 daily reminder the next trigger is today's 8:00 in the default zone plus one
        // day, in epoch millis.
        assertEquals(time.toDateTimeToday().plusDays(1).millis, alarm.triggerAtMs)
    }
}
