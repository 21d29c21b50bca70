/*
 * Hours 18–23 count as EVENING; hours 0–17, including 17:59, count as DAY.
 */
package app.session3

import org.joda.time.LocalTime

enum class TimeOfDay {
    DAY,
    EVENING,
    ;

    companion object {
        fun fromTime(time: LocalTime) = if (time.hourOfDay().get() > 17) EVENING else DAY
    }
}
