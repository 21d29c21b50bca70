package app.insights2

import app.common.requireValue
import app.report.WeekState
import app.user2.UserAccount
import app.util.time.firstDayOfWeek
import app.util.time.lastDayOfWeek
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Weeks
import resource.Resource
import ux.q_2

class WeekInsightsProvider constructor(
    private val accountStream: q_2<Resource<UserAccount>>,
    private val premiumAccessStream: (Uid) -> q_2<Boolean>,
    private val weekSummaryStream: (from: LocalDate, to: LocalDate) -> q_2<Resource<WeekSummary>>
) {

    fun observeWeek(date: LocalDate): q_2<List<WeekState>> {
        return accountStream.I0 {
            when (it) {
                is Resource.Loading -> q_2.d0<List<WeekState>>(emptyList())
                is Resource.Success -> buildWeekListFor(it.requireValue(), date)
            }
        }
    }

    private fun buildWeekListFor(
        account: UserAccount,
        date: LocalDate
    ): q_2<List<WeekState>> {
        val nextWeek = date.T(1)
        val numberOfWeeks = Weeks.weeksBetween(account.createdAt.l0().firstDayOfWeek(), nextWeek).E()
        val currentWeek = createWeekHeader(date)

        // Counting down makes reportNumber rise from 1 in list order.
        val weeks = (1..numberOfWeeks).reversed()
            .map { weekIndex ->
                val weekDate = nextWeek.y(weekIndex)
                val weekEnd = weekDate.lastDayOfWeek()
                buildDayStream(numberOfWeeks, weekIndex, weekDate, weekEnd)
            }
            .let { streams ->
                if (streams.isEmpty()) {
                    q_2.d0<List<WeekState.PastWeekUnlocked>>(emptyList())
                } else {
                    q_2.j(streams) { array ->
                        array
                            .map { it as WeekState.PastWeekUnlocked }
                            .toList()
                    }
                }
            }

        return q_2.l(premiumAccessStream(account.id), weeks) { hasPremium: Boolean, items: List<WeekState.PastWeekUnlocked> ->
            // Without premium access, every past week but one is shown locked
            (
                    if (hasPremium) {
                        items
                    } else {
                        // items[0] has reportNumber 1; it stays unlocked and moves after the
                        // locked weeks, just before the current week.
                        items
                            .drop(1)
                            .map { it.toSummaryItem() } +
                                items.take(1)
                    }
                    ) + currentWeek
        }
    }

    private fun buildDayStream(
        totalWeeks: Int,
        weekIndex: Int,
        start: LocalDate,
        end: LocalDate
    ): q_2<WeekState.PastWeekUnlocked> {
        return weekSummaryStream(start, end)
            .f0 { resource ->
                val summary = resource.data ?: WeekSummary()
                // Example: with 5 weeks, weekIndex 5 gives report 1 and weekIndex 1 gives report
                // 5.
                val reportNumber = totalWeeks - weekIndex + 1
                WeekState.PastWeekUnlocked(reportNumber, start, end, summary)
            }
    }

    private fun createWeekHeader(date: LocalDate): WeekState.CurrentWeek {
        val weekStart = date.firstDayOfWeek()
        val weekEnd = date.lastDayOfWeek()
        val daysRemaining = Days.daysBetween(date, date.lastDayOfWeek()).J()
        return WeekState.CurrentWeek(
            weekStart = weekStart,
            weekEnd = weekEnd,
            daysRemaining = daysRemaining
        )
    }

    private fun WeekState.PastWeekUnlocked.toSummaryItem(): WeekState.PastWeekLocked {
        return WeekState.PastWeekLocked(
            reportNumber = reportNumber,
            startDate = startDate,
            endDate = endDate
        )
    }
}
