package app.core

import app.auth2.AuthOutcome
import app.keys.MoodEntry
import app.keys.MoodScore
import app.stats2.ChartDataBuilder
import app.stats2.TimeRange
import app.stats2.TimeRangeFilter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.joda.time.LocalDate

/**
 * Written from its callers (MoodStatisticsController reads getPages()): the mood statistics pages
 * of the week, month and year, built from the user's mood entries. As with the app's other
 * premium content, access [AuthOutcome.Signed] locks all but the week page.
 */
class MoodStatisticsPages(
    private val entries: Observable<List<MoodEntry>>,
    private val access: Observable<AuthOutcome>,
) {
    val pages: Observable<MoodStatisticsState>
        get() = Observable.combineLatest(entries, access) { list, outcome ->
            MoodStatisticsState(listOf(TimeRange.WEEK, TimeRange.MONTH, TimeRange.YEAR).map { range ->
                if (range != TimeRange.WEEK && outcome is AuthOutcome.Signed) LockedMoodStatisticsPage
                else page(list, range)
            })
        }.observeOn(AndroidSchedulers.mainThread())

    @Suppress("UNCHECKED_CAST")
    private fun page(list: List<MoodEntry>, range: TimeRange): UnlockedMoodStatisticsPage {
        val inRange = TimeRangeFilter.filterByRange(list, range) as List<MoodEntry>
        return UnlockedMoodStatisticsPage(
            range,
            ChartDataBuilder.buildChartData(inRange, range, LocalDate.now()),
            inRange,
            inRange.count { it.mood < MoodScore.NEUTRAL } to inRange.count { it.mood > MoodScore.NEUTRAL },
        )
    }
}
