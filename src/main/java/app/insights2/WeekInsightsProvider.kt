/*
 * Turns the account stream into the weekly insights list: per account it counts completed weeks
 * since the creation week, subscribes to one summary stream per week and combines them with the
 * premium flag. The output holds past weeks oldest first, locked or unlocked by premium, then a
 * header for the current week.
 */
package app.insights2

import app.common.ResultUtilsKt.requireValue
import app.report.WeekState
import app.user2.UserAccount
import app.util.time.DateExtensionsKt.firstDayOfWeek
import app.util.time.DateExtensionsKt.lastDayOfWeek
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Weeks
import r4.Resource
import io.reactivex.Observable as q_2

class WeekInsightsProvider constructor(
    private val accountStream: q_2<Resource>,
    private val premiumAccessStream: (String) -> q_2<Boolean>,
    private val weekSummaryStream: (from: LocalDate, to: LocalDate) -> q_2<Resource>
) {

    /**
     * Any Resource other than Empty or Success throws inside switchMap, ending the returned stream
     * with an error; each new account emission drops the previous week subscriptions.
     */
    fun observeWeek(date: LocalDate): q_2<List<WeekState>> {
        return accountStream.switchMap {
            when (it) {
                is Resource.Empty -> q_2.just<List<WeekState>>(emptyList())
                is Resource.Success -> buildWeekListFor(requireValue(it) as UserAccount, date)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    private fun buildWeekListFor(
        account: UserAccount,
        date: LocalDate
    ): q_2<List<WeekState>> {
        val nextWeek = date.withDayOfWeek(1)
        // Whole weeks from the creation week's first day up to the Monday of the date's week, so
        // the current week is excluded and an account created this week gives zero.
        val numberOfWeeks = Weeks.weeksBetween(firstDayOfWeek(account.createdAt.toLocalDate()), nextWeek).weeks
        val currentWeek = createWeekHeader(date)

        // High to low, so the oldest week comes first; with three weeks, the starts are three,
        // two, then one week back.
        val weeks = (1..numberOfWeeks).reversed()
            .map { weekIndex ->
                val weekDate = nextWeek.minusWeeks(weekIndex)
                val weekEnd = lastDayOfWeek(weekDate)
                buildDayStream(numberOfWeeks, weekIndex, weekDate, weekEnd)
            }
            .let { streams ->
                if (streams.isEmpty()) {
                    q_2.just<List<WeekState.PastWeekUnlocked>>(emptyList())
                } else {
                    q_2.combineLatest(streams) { array ->
                        array
                            .map { it as WeekState.PastWeekUnlocked }
                            .toList()
                    }
                }
            }

        return q_2.combineLatest(premiumAccessStream(account.id), weeks) { hasPremium: Boolean, items: List<WeekState.PastWeekUnlocked> ->
            // Without premium access, every past week but one is shown locked
            (
                    if (hasPremium) {
                        items
                    } else {
                        // Report 1, the oldest week, keeps its data but moves behind the locked
                        // ones: reports 1, 2, 3 become locked 2, locked 3, unlocked 1, then the
                        // current week.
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
            .map { resource ->
                val summary = resource.data as WeekSummary? ?: WeekSummary()
                val reportNumber = totalWeeks - weekIndex + 1
                WeekState.PastWeekUnlocked(reportNumber, start, end, summary)
            }
    }

    private fun createWeekHeader(date: LocalDate): WeekState.CurrentWeek {
        val weekStart = firstDayOfWeek(date)
        val weekEnd = lastDayOfWeek(date)
        val daysRemaining = Days.daysBetween(date, lastDayOfWeek(date)).days
        return WeekState.CurrentWeek(
            startDate = weekStart,
            endDate = weekEnd,
            numberOfDaysLeft = daysRemaining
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
