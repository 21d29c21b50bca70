package reminder

import app.util.time.Weekday
import org.joda.time.DateTime
import org.joda.time.LocalTime

/**
 * A task's reminder: once at a date and time, or at a time of day on some weekdays.
 */
sealed class Reminder {
    abstract val id: String

    data class Single(override val id: String, val time: DateTime) : Reminder()

    data class Recurring(override val id: String, val time: LocalTime, val weekdays: Set<Weekday>) : Reminder()
}
