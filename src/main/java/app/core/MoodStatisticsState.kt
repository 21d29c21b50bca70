package app.core

import app.graph.chart.ChartData
import app.keys.MoodEntry
import app.stats2.TimeRange

/**
 * Written from its callers (MoodStatisticsScreenView, StateBinder): the pages of the mood statistics
 * screen, in the order of the pager's titles.
 */
data class MoodStatisticsState(val pages: List<SealedRoot>)

/** A page that needs premium access: the screen shows its premium button instead of the data. */
object LockedMoodStatisticsPage : SealedRoot()

/** [feelingCounts] is (negative, positive): the entries below and above a neutral mood. */
data class UnlockedMoodStatisticsPage(
    val range: TimeRange,
    val dataSet: ChartData,
    val entries: List<MoodEntry>,
    val feelingCounts: Pair<Int, Int>,
) : SealedRoot()
