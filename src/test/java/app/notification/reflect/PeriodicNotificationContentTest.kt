/*
 * Fixes Joda's clock at 9:00 on a chosen date and checks which notification content the morning
 * reminder and the evening reflection pick from the day number since 1970. The morning text and
 * the reflection both follow that number modulo seven. The reflection also changes with whether
 * tasks were completed. On a Sunday the reflection is replaced by a weekly insight chosen modulo
 * three.
 */
package app.notification.reflect

import app.notification.daily.DailyReminderFactory
import com.torrono.app.R
import com.torrono.app.notification.common.NotificationContent
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The texts of the morning and evening notifications: one of seven by day, the week's insight on Sundays. */
@RunWith(RobolectricTestRunner::class)
class PeriodicNotificationContentTest {

    private val resources = RuntimeEnvironment.getApplication().resources

    /**
     * Restores the system clock after each test so a fixed time cannot leak into other tests.
     */
    @After
    fun releaseClock() = DateTimeUtils.setCurrentMillisSystem()

    private fun on(year: Int, month: Int, day: Int) =
        DateTimeUtils.setCurrentMillisFixed(DateTime(year, month, day, 9, 0).millis)

    @Test
    fun theDayPicksTheMorningTextAndTheEveningOneByCompletedTasks() {
        on(2024, 3, 12) // day 19794 since 1970, 19794 % 7 = 5: the sixth text
        assertEquals(
            NotificationContent("daily-torrono6", resources.getString(R.string.common_torrono), resources.getString(R.string.torrono_notification_6)),
            DailyReminderFactory.createDailyReminder(resources)
        )
        val title = resources.getString(R.string.reflect_6_notification_title)
        assertEquals(
            NotificationContent("reflect6-no-tasks", title, resources.getString(R.string.reflect_6_notification_without_task)),
            ReflectMessages.buildMessage(resources, 0)
        )
        assertEquals(
            NotificationContent("reflect6-tasks", title, resources.getString(R.string.reflect_6_notification_with_task, 3)),
            ReflectMessages.buildMessage(resources, 3)
        )
    }

    @Test
    fun onSundayTheEveningBringsTheWeeksInsight() {
        on(2024, 3, 17) // day 19799, 19799 % 3 = 2: the third insight
        assertEquals("weekly-insights3", ReflectMessages.buildMessage(resources, 2).id)
    }
}
