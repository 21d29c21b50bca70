/*
 * Joins a map of completion counts by date with a list of mood assessments into one success result
 * for a fixed date range. It adds up the counts of the days in the range and passes the total, the
 * range and the moods to DailyStats.createMoodSummary.
 */
package app.insights2;

import app.common.ResultUtilsKt;
import app.util.time.LocalDateRange;

import io.reactivex.functions.BiFunction;

import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

import stats.DailyStats;

public final class DaySummaryCombiner implements BiFunction {
	final LocalDate startDate;
	final LocalDate endDate;

	public DaySummaryCombiner(LocalDate startDate, LocalDate endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	@Override
	public final Object apply(Object first, Object second) {
		LocalDate startDate = this.startDate;
		LocalDate endDate = this.endDate;

		List moodAssessments = (List) second;
		Map tasksByLocalDate = (Map) first;

		// Sum the completed tasks of every day in the range
		int tasksCompleted = 0;
		// Days missing from the map add nothing. If the range yields Mon, Tue and Wed and the map
		// holds Mon=2 and Wed=1, the total is 3.
		for (Object date: new LocalDateRange(startDate, endDate)) {
			Integer count = (Integer)tasksByLocalDate.get(date);
			if (count != null) {
				tasksCompleted += count;
			}
		}
		return ResultUtilsKt.success(DailyStats.createMoodSummary(startDate, endDate, tasksCompleted, moodAssessments));
	}
}
