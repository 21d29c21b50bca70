/*
 * Fixes Joda's clock at noon on 10 March and checks that getNextOccurrence returns today's date
 * for a later time of day and tomorrow's for an earlier one.
 */
package app.notification.scheduling

import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.LocalTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** When the next morning or evening notification is due. */
class NotificationTimesTest {

    @After
    fun releaseClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun aTimeStillAheadIsTodayAndAPassedOneIsTomorrow() {
        DateTimeUtils.setCurrentMillisFixed(DateTime(2024, 3, 10, 12, 0).millis)

        assertEquals(DateTime(2024, 3, 10, 20, 0), NotificationTimesKt.getNextOccurrence(LocalTime(20, 0)))
        // 8:30 has already passed at noon, so the next occurrence is on the 11th.
        assertEquals(DateTime(2024, 3, 11, 8, 30), NotificationTimesKt.getNextOccurrence(LocalTime(8, 30)))
    }
}
