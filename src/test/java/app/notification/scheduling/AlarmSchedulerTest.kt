/*
 * Schedules an alarm for a reminder's PendingIntent through AlarmScheduler, once with and once
 * without the exact-alarm permission. It reads the result from Robolectric's alarm manager shadow.
 * Each pass checks for an RTC_WAKEUP alarm at the requested millis, and checks that cancelling
 * with the same intent removes it.
 */
package app.notification.scheduling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The alarm that wakes a notification receiver, with and without the exact-alarm permission. */
@RunWith(RobolectricTestRunner::class)
class AlarmSchedulerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val alarmManager = context.getSystemService(AlarmManager::class.java)
    private val scheduler = AlarmScheduler(alarmManager)
    /**
     * FLAG_IMMUTABLE is set because API 31 and later require a mutability flag on every
     * PendingIntent.
     */
    private val intent = PendingIntent.getBroadcast(context, 1, Intent("reminder"), PendingIntent.FLAG_IMMUTABLE)

    @Test
    fun theAlarmIsSetAtTheTimeEvenWithoutExactAlarmsAndCancelledByItsIntent() {
        val time = DateTime(2024, 3, 10, 20, 0)
        for (exact in listOf(true, false)) {
            ShadowAlarmManager.setCanScheduleExactAlarms(exact)
            scheduler.scheduleAlarm(time, intent)

            // The !! fails the pass if nothing was scheduled.
            val alarm = shadowOf(alarmManager).peekNextScheduledAlarm()!!
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
            assertEquals(time.millis, alarm.triggerAtMs)

            // Cancelling at the end of each pass also leaves no alarm behind for the next pass to
            // find.
            scheduler.cancelAlarm(intent)
            assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
        }
    }
}
