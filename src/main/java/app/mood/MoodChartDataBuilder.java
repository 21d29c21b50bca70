/*
 * Turns mood assessments into chart data keyed by weekday, using the average mood of each date in
 * a date range.
 */
package app.mood;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.time.LocalDateRange;
import app.util.time.Weekday;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

import stats.DailyStats;

public abstract class MoodChartDataBuilder {

    @Nullable
    public static final MoodChartData build(@NonNull LocalDateRange range,
                                            @NonNull List assessments) {
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(assessments, "assessments");

        // Assessments outside the range are dropped first; if none remain, the result is null
        // rather than an empty chart.
        List filteredAssessments = DailyStats.filterMoodByRange(assessments, range);
        if (filteredAssessments.isEmpty()) {
            return null;
        }

        Collection destination = new ArrayList();
        // Each date maps to its ISO weekday, so the resulting map has at most seven keys.
        for (Object element : (Iterable) range) {

            LocalDate date = (LocalDate) element;

            Weekday weekday = Weekday.Companion.ofIsoDay(date.getDayOfWeek());

            Number averageMood = DailyStats.averageMoodForDate(date, filteredAssessments);

            // days without a mood value are left out of the chart
            Pair pair;
            if (averageMood != null) {
                pair = TuplesKt.to(weekday, averageMood.floatValue());
            } else {
                pair = null;
            }
            if (pair != null) {
                destination.add(pair);
            }
        }
        // toMap keeps the last pair for a repeated key, so in a range longer than a week a later
        // date's average replaces an earlier one for the same weekday, such as the second Monday
        // of a fourteen-day range.
        return new MoodChartData(MapsKt.toMap((Iterable) destination));
    }
}
