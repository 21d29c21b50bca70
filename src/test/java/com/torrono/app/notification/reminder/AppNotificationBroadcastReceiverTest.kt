package com.torrono.app.notification.reminder

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.common.presentation.view.BaseContext
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.LocalTime
import app.goal.reminder.ReminderMapper
import app.util.time.Weekday
import reminder.Reminder
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import launcher.Launch
import com.torrono.app.main.MainActivity
import app.home2.HomeController
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A local reminder's alarm delivered to the manifest's receiver, over the app's graph: the todo task's reminder shows, then a one-off is deleted; a tap on it opens the app at the task. */
@RunWith(RobolectricTestRunner::class)
class AppNotificationBroadcastReceiverTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aTodoTasksReminderIsShownAndWithoutANextTimeItIsDeleted() {
        FirebaseDatabase.getInstance().loadJson("""{"todo-tasks":{"rem":{"t1":{"id":"t1","title":"Buy milk"}}}}""")
        FirebaseAuth.getInstance().signInForStart("rem", "rem@example.org")
        val graph = AppNotificationBroadcastReceiver().apply { inject(BaseContext.obtainComponent(context)) }
        val reminder = ReminderId.TodoTaskReminder("rem", "t1")
        // Scheduling five minutes ahead stores one row in appNotificationDao, which is checked
        // next.
        runBlocking { graph.scheduler.scheduleNotification(reminder, DateTime.now().plusMinutes(5)) }
        assertEquals(1, runBlocking { graph.appNotificationDao.fetchAll() }.size)

        // The broadcast goes straight to the receiver with the reminder's key in its extras,
        // rather than waiting for an alarm.
        context.sendBroadcast(Intent(context, AppNotificationBroadcastReceiver::class.java)
            .putExtras(AppNotificationBroadcastReceiver.createExtras(ReminderUtilsKt.reminderKey(reminder))))
        val notifications = shadowOf(context.getSystemService(NotificationManager::class.java))
        // Polls the DAO until the reminder's row is gone; the notification is checked only after
        // that.
        Launch.runUntil({ runBlocking { graph.appNotificationDao.fetchAll() }.isEmpty() }, Duration.ofSeconds(30))
        assertEquals("Buy milk", notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals(0, runBlocking { graph.appNotificationDao.fetchAll() }.size)

        // A tap on it opens MainActivity with its extras: the home screen and the todo task's popup over it.
        val tapped = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        // Launch.start returns the started activity. It is kept in the field so close can shut it
        // even if a check below fails.
        activity = Launch.start(tapped) as MainActivity
        Launch.runUntil({ activity!!.supportFragmentManager.findFragmentByTag("task-popup")?.view?.let { "Buy milk" in Launch.texts(it) } == true }, Duration.ofSeconds(30))
        // The home controller must be the only entry on the back stack, so the popup sits over
        // home with no other screen pushed.
        assertTrue(activity!!.build().backstack.single().controller is HomeController)
    }

    @Test
    fun aGoalTasksDailyReminderIsShownAndSetAgainForItsNextTime() {
        // One recurring reminder at 8:00 on every Weekday value, converted by ReminderMapper into
        // the map form written to Firebase.
        val daily = ReminderMapper.toFirebaseReminderCollection(listOf(Reminder.Recurring("r1", LocalTime(8, 0), Weekday.values().toSet()))).toMap()
        // Writes goal g1 with task t1 under goals/rem; the task's reminders hold the daily 8:00.
        FirebaseDatabase.getInstance().getReference("goals/rem/g1").setValue(mapOf("id" to "g1", "title" to "Run a 10k", "createdAt" to 1000L,
            "tasks" to mapOf("t1" to mapOf("id" to "t1", "title" to "Stretch", "createdAt" to 1000L, "reminders" to daily))))
        FirebaseAuth.getInstance().signInForStart("rem", "rem@example.org")
        val graph = AppNotificationBroadcastReceiver().apply { inject(BaseContext.obtainComponent(context)) }
        val reminder = ReminderId.GoalTaskReminder("rem", "g1", "t1")
        runBlocking { graph.scheduler.scheduleNotification(reminder, DateTime.now().plusMinutes(5)) }

        context.sendBroadcast(Intent(context, AppNotificationBroadcastReceiver::class.java)
            .putExtras(AppNotificationBroadcastReceiver.createExtras(ReminderUtilsKt.reminderKey(reminder))))
        val now = DateTime.now()
        // The expected alarm is today's 8:00 if it is still ahead, otherwise tomorrow's. At 7:30
        // that is 8:00 today; at 9:15 it is 8:00 the next day.
        val next = now.withTime(8, 0, 0, 0).let { if (it.isAfter(now)) it else it.plusDays(1) }.millis
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        Launch.runUntil({ alarms.scheduledAlarms.any { it.triggerAtMs == next } }, Duration.ofSeconds(30))
        // That time must be the only alarm scheduled, so the five-minute alarm set while
        // scheduling is no longer there.
        assertEquals(listOf(next), alarms.scheduledAlarms.map { it.triggerAtMs })
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The task's title, Stretch, is the notification text.
        assertEquals("Stretch", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    private var activity: MainActivity? = null

    @After
    fun close() {
        // Runs after each test. activity stays null in the goal-task test, so nothing is closed
        // there.
        activity?.let { Launch.close(it) }
    }
}
