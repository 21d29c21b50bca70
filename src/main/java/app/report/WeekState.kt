/*
 * Models a report week as one of three states sharing start and end dates: the current week with
 * days left, or a past week that is either unlocked with its summary or locked.
 */
package app.report

import app.insights2.WeekSummary
import org.joda.time.LocalDate

sealed class WeekState {
    abstract val startDate: LocalDate
    abstract val endDate: LocalDate

    data class CurrentWeek(
        override val startDate: LocalDate,
        override val endDate: LocalDate,
        val numberOfDaysLeft: Int
    ) : WeekState()

    data class PastWeekUnlocked(
        val reportNumber: Int,
        override val startDate: LocalDate,
        override val endDate: LocalDate,
        val summary: WeekSummary,
    ) : WeekState()

    data class PastWeekLocked(
        val reportNumber: Int,
        override val startDate: LocalDate,
        override val endDate: LocalDate,
    ) : WeekState()
}
