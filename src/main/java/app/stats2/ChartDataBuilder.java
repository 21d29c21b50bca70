/*
 * Turns a list of mood entries into chart data for a time span ending on a given date. Entries are
 * grouped into integer buckets counted from the span's start: hours for a day, days for a week or
 * a month, whole months for a year. Each bucket is reduced with MoodRatingsKt.averageRating, its
 * index becomes a float key, and toChartData adds fixed bounds. Buckets keep the order in which
 * their first entry appears, and buckets with no entries are simply absent.
 */
package app.stats2;

import az.s_2;

import app.util.time.DateExtensionsKt;
import app.util.time.DateTimeHourRange;
import app.util.time.LocalDateRange;

import app.keys.MoodEntry;
import app.keys.MoodRatingsKt;

import app.graph.chart.ChartData;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDate;
import org.joda.time.Months;

public abstract class ChartDataBuilder {
    public static final ChartData buildChartData(List list, TimeRange range, LocalDate date) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(date, "date");
        // WEEK covers date minus 6 through date (7 days, keys 0 to 6), MONTH covers date minus 29
        // through date (30 days, keys 0 to 29), YEAR starts 12 months back, and DAY uses the hours
        // of date itself.
        switch (range) {
            case WEEK:
                return buildWeekData(list, new LocalDateRange(date.minusDays(6), date));
            case MONTH:
                return buildMonthData(list, new LocalDateRange(date.minusDays(29), date));
            case YEAR:
                return buildYearData(list, new LocalDateRange(date.minusMonths(12), date));
            case DAY:
                return buildDayData(list, date);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private static final ChartData buildDayData(List list, LocalDate date) {
        // Hours are counted from midnight of date, so an entry at 14:30 that day gets key 14.
        DateTime start = date.toDateTimeAtStartOfDay();
        Intrinsics.checkNotNullExpressionValue(start, "toDateTimeAtStartOfDay(...)");
        DateTime end = DateExtensionsKt.endOfDay(date);
        Intrinsics.checkNotNullExpressionValue(end, "toDateTimeAtEndOfDay(...)");
        return groupByHour(list, new DateTimeHourRange(start, end));
    }

    private static final ChartData groupByHour(List list, DateTimeHourRange range) {
        Iterable iterable = (Iterable) list;

        Map groups = new LinkedHashMap();

        for (Object element : iterable) {
            // Entries are not range-checked here: one from the previous evening gets a negative
            // key, one from the next day gets 24 or more, and both are charted as they are.
            Integer key = Hours.hoursBetween(range.getStart(), ((MoodEntry) element).getDateTime()).getHours();
            Object result;

            // Looks up the bucket and creates it on first use; the LinkedHashMap keeps buckets in
            // first-seen order.
            if ((result = groups.get(key)) == null) {
                result = new ArrayList();
                groups.put(key, result);
            }

            ((List) result).add(element);
        }

        Map<Object, Number> averageByGroup = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));

        for (Object o : groups.entrySet()) {
            Map.Entry it = (Map.Entry) o;
            averageByGroup.put(it.getKey(), MoodRatingsKt.averageRating((List) it.getValue()));
        }

        Map result = (Map) averageByGroup;

        Map data = new LinkedHashMap(MapsKt.mapCapacity(result.size()));

        for (Object o : result.entrySet()) {
            Map.Entry it = (Map.Entry) o;
            // Key 14 becomes 14.0F, and the average is copied unchanged.
            data.put(((float) ((Number) it.getKey()).intValue()), it.getValue());
        }

        // Both bounds are 23, the last hour key of a full day.
        return toChartData(data, 23.0F, 23.0F);
    }

    private static final ChartData buildMonthData(List list, LocalDateRange range) {
        Iterable iterable = (Iterable) list;

        Map groups = new LinkedHashMap();

        for (Object element : iterable) {
            // Whole days from the range start: with the 30-day window from buildChartData, an
            // entry on date gets 29, one on the start day gets 0, and earlier entries go negative.
            Integer key = Days.daysBetween(range.getStart(), ((MoodEntry) element).getDateTime().toLocalDate()).getDays();
            Object result;

            if ((result = groups.get(key)) == null) {
                result = new ArrayList();
                groups.put(key, result);
            }

            ((List) result).add(element);
        }

        Map<Object, Number> averageByGroup = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));

        for (Object o : groups.entrySet()) {
            Map.Entry it = (Map.Entry) o;
            averageByGroup.put(it.getKey(), MoodRatingsKt.averageRating((List) it.getValue()));
        }

        Map result = (Map) averageByGroup;

        Map data = new LinkedHashMap(MapsKt.mapCapacity(result.size()));

        for (Object o : result.entrySet()) {
            Map.Entry it = (Map.Entry) o;
            data.put(((float) ((Number) it.getKey()).intValue()), it.getValue());
        }

        // 29 is the highest day key of that window; the last bound is one less than s_2.d0(range).
        return toChartData(data, 29.0F, (float) s_2.d0(range) - 1);
    }

    /**
     * Public, unlike its sibling builders, and takes any range; keys still count days from
     * range.getStart().
     */
    public static final ChartData buildWeekData(List list, LocalDateRange range) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(range, "range");

        Iterable iterable = (Iterable) list;

        Map groups = new LinkedHashMap();

        for (Object element : iterable) {
            Integer key = Days.daysBetween(range.getStart(), ((MoodEntry) element).getDateTime().toLocalDate()).getDays();
            Object result;

            if ((result = groups.get(key)) == null) {
                result = new ArrayList();
                groups.put(key, result);
            }

            ((List) result).add(element);
        }

        Map<Object, Number> averageByGroup = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));

        for (Object o : groups.entrySet()) {
            Map.Entry it = (Map.Entry) o;
            averageByGroup.put(it.getKey(), MoodRatingsKt.averageRating((List) it.getValue()));
        }

        Map result = averageByGroup;

        Map data = new LinkedHashMap(MapsKt.mapCapacity(result.size()));

        for (Object o : result.entrySet()) {
            Map.Entry it = (Map.Entry) o;
            data.put(((float) ((Number) it.getKey()).intValue()), it.getValue());
        }

        // Here the first bound is 1 rather than the top key; the last is again s_2.d0(range) minus
        // one.
        return toChartData(data, 1.0F, (float) s_2.d0(range) - 1);
    }

    private static final ChartData buildYearData(List list, LocalDateRange range) {
        Iterable iterable = (Iterable) list;

        Map groups = new LinkedHashMap();

        for (Object element : iterable) {
            // Counts whole months from the start: with the start 12 months before date, an entry
            // on date gets 12, and one 11 months and a few days after the start gets 11.
            Integer key = Months.monthsBetween(range.getStart(), ((MoodEntry) element).getDateTime().toLocalDate()).getMonths();
            Object result;

            if ((result = groups.get(key)) == null) {
                result = new ArrayList();
                groups.put(key, result);
            }

            ((List) result).add(element);
        }

        Map<Object, Number> averageByGroup = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));

        for (Object o : groups.entrySet()) {
            Map.Entry it = (Map.Entry) o;
            averageByGroup.put(it.getKey(), MoodRatingsKt.averageRating((List) it.getValue()));
        }

        Map result = (Map) averageByGroup;

        Map data = new LinkedHashMap(MapsKt.mapCapacity(result.size()));

        for (Object o : result.entrySet()) {
            Map.Entry it = (Map.Entry) o;
            data.put(((float) ((Number) it.getKey()).intValue()), it.getValue());
        }

        // For the range built by buildChartData, monthsBetween is 12, so the last bound is 11.0F;
        // the first bound is fixed at 11.
        return toChartData(data, 11.0F, Months.monthsBetween(range.getStart(), range.getEndInclusive()).getMonths() - 1.0F);
    }

    private static final ChartData toChartData(Map map, float xMax, float yMax) {
        // Fixed values 1, 5 and 0 sit between xMax and yMax in ChartData's argument order.
        return new ChartData(map, xMax, Float.valueOf(1.0F), Float.valueOf(5.0F), Float.valueOf(0.0F), Float.valueOf(yMax), null, null);
    }
}
