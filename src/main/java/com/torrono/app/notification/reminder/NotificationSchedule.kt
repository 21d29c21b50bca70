/*
 * Holds a list of one-off and weekly occurrences and picks the soonest one after a given instant,
 * resolving weekly ones through computeReminderTime.
 */
package com.torrono.app.notification.reminder

import app.util.time.Weekday
import com.torrono.app.notification.reminder.ReminderUtilsKt.computeReminderTime
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * A generic notification schedule.
 */
data class NotificationSchedule(
    private val occurrences: List<Occurrence>,
) {
    sealed class Occurrence {
        data class EveryWeekday(
            val time: LocalTime,
            val day: Weekday,
        ) : Occurrence()

        data class Once(
            val at: DateTime,
        ) : Occurrence()
    }

    /**
     * Returns the next active occurrence, relative to the specified local date/time.
     */
    fun nextOccurrence(now: DateTime): DateTime? {
        // Times equal to or before now are dropped by the strict isAfter. For example, Once 9:00
        // and Once 11:00 with now at 10:00 give 11:00, and an empty list gives null.
        return occurrences.map {

            when (it) {
                is Occurrence.Once -> {
                    it.at
                }
                is Occurrence.EveryWeekday -> {
                    computeReminderTime(it.day, it.time, now)
                }
            }

        }.sorted().firstOrNull { it.isAfter(now) }
    }
}
