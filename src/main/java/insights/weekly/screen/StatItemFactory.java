/*
 * Turns weekly insight statistics into WeeklySummaryStatItem rows and builds the string keys that
 * identify them. createStatItem handles a per-day InsightValue and picks a count row for completed
 * tasks or a percent row for average mood, with no comparison. createAggregatedStatItem handles an
 * InsightChange and also passes the previous value, so the row can carry a Delta. A Delta's text
 * is the absolute difference, and its color and icon come from the sign through colorForValue and
 * iconForValue. Any other subtype of either input throws NoWhenBranchMatchedException.
 */
package insights.weekly.screen;

import android.content.res.Resources;

import app.format.AmountFormatter;
import app.insights.InsightChange;
import app.insights.InsightValue;
import app.insights.WeeklySummaryStatModel;
import app.text.ResourceFormatsKt;
import app.ui.extensions.DimensionExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public abstract class StatItemFactory {
    /**
     * Both handled kinds produce the same text for a given date: a fixed prefix followed by the
     * millisecond instant of that date's start of day in Joda-Time's default zone.
     */
    public static final String dayStatKey(LocalDate date, InsightValue statistic) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(statistic, "statistic");
        if (statistic instanceof InsightValue.TasksCompleted) {
            return "statistics_task_day_" + date.toDateTimeAtStartOfDay().getMillis();
        }
        if (statistic instanceof InsightValue.AverageMood) {
            return "statistics_task_day_" + date.toDateTimeAtStartOfDay().getMillis();
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Both change kinds return one constant key, and any other subtype throws.
     */
    public static final String aggregatedStatKey(InsightChange statistic) {
        Intrinsics.checkNotNullParameter(statistic, "statistic");
        if ((statistic instanceof InsightChange.TasksCompletedChange) || (statistic instanceof InsightChange.AverageMoodChange)) {
            return "statistics_task_aggregated";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Per-day rows never compare with an earlier value. The default helpers get mask 4, which
     * forces previous to null, so no Delta is built, and showPlaceholder is passed as false.
     */
    public static final WeeklySummaryStatItem createStatItem(Object id, Resources resources, InsightValue statistic) {
        WeeklySummaryStatItem item;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(statistic, "statistic");
        if (statistic instanceof InsightValue.TasksCompleted) {
            item = createCountItem$default(id, ((InsightValue.TasksCompleted) statistic).getNumberOfTasks(), null, false, resources, 4, null);
        } else {
            if (!(statistic instanceof InsightValue.AverageMood)) {
                throw new NoWhenBranchMatchedException();
            }
            item = createAmountItem$default(id, ((InsightValue.AverageMood) statistic).getAverage(), null, false, resources, 4, null);
        }
        return item;
    }

    /**
     * The earlier value is passed straight through. For a count, value 5 with previous 3 gives a
     * Delta of "2" with the non-negative color and icon, while value 3 with previous 5 gives "2"
     * with the negative ones.
     */
    public static final WeeklySummaryStatItem createAggregatedStatItem(Object id, Resources resources, InsightChange statistic) {
        WeeklySummaryStatItem item;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Intrinsics.checkNotNullParameter(statistic, "statistic");
        if (statistic instanceof InsightChange.TasksCompletedChange) {
            InsightChange.TasksCompletedChange tasksCompletedChange = (InsightChange.TasksCompletedChange) statistic;
            item = createCountItem(id, tasksCompletedChange.getNumberOfTasks(), tasksCompletedChange.getPreviousValue(), false, resources);
        } else {
            if (!(statistic instanceof InsightChange.AverageMoodChange)) {
                throw new NoWhenBranchMatchedException();
            }
            InsightChange.AverageMoodChange averageMoodChange = (InsightChange.AverageMoodChange) statistic;
            item = createAmountItem(id, averageMoodChange.getAverage(), averageMoodChange.getPreviousValue(), false, resources);
        }
        return item;
    }

    public static final WeeklySummaryStatItem createCountItem(Object id, int value, Integer previous, boolean showPlaceholder, Resources resources) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(resources, "resources");
        Object valueOf;
        Resources resources2 = resources;
        String formatCount = ResourceFormatsKt.formatCount(resources2, value, showPlaceholder);
        // The placeholder text is set only when the count is zero and placeholders are requested;
        // in every other case it is null.
        String string = (value == 0 && showPlaceholder) ? resources2.getString(2131953122) : null;
        WeeklySummaryStatModel.Delta countModel = null;
        // No Delta is built when there is no earlier value or when the difference is zero; for
        // example, value 4 with previous 4 never reaches toCountModel.
        if (previous != null) {
            int intValue = value - previous.intValue();
            if (intValue == 0) {
                valueOf = null;
            } else {
                valueOf = Integer.valueOf(intValue);
            }
            if (valueOf != null) {
                countModel = toCountModel(intValue);
            }
        }
        return new WeeklySummaryStatItem(id, new WeeklySummaryStatModel(2131231182, formatCount, string, countModel));
    }

    public static WeeklySummaryStatItem createCountItem$default(Object id, int value, Integer previous, boolean showPlaceholder, Resources resources, int mask, Object marker) {
        // When the mask has bit value 4 set, previous counts as left out and is replaced by null.
        return createCountItem(id, value, (mask & 4) != 0 ? null : previous, showPlaceholder, resources);
    }

    public static final WeeklySummaryStatItem createAmountItem(Object id, Float value, Float previous, boolean showPlaceholder, Resources resources) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(resources, "resources");
        String formatPercent = ResourceFormatsKt.formatPercent(resources, value, showPlaceholder);
        // The placeholder appears only when the value is missing and placeholders are requested.
        String string = (value == null && showPlaceholder) ? resources.getString(2131953118) : null;
        // A Delta needs both values, and an equal pair still yields one. For example, 0.4 with 0.4
        // gives 0.0, which gets the non-negative color and icon. Value 3.5 with previous 4.0 gives
        // -0.5, which reaches toAmountModel with abbreviate forced to false.
        WeeklySummaryStatModel.Delta amountModel = (value == null || previous == null) ? null : toAmountModel$default(value.floatValue() - previous.floatValue(), false, 2, null);
        return new WeeklySummaryStatItem(id, new WeeklySummaryStatModel(2131231158, formatPercent, string, amountModel));
    }

    public static WeeklySummaryStatItem createAmountItem$default(Object id, Float value, Float previous, boolean showPlaceholder, Resources resources, int mask, Object marker) {
        return createAmountItem(id, value, (mask & 4) != 0 ? null : previous, showPlaceholder, resources);
    }

    public static final WeeklySummaryStatModel.Delta toCountModel(int value) {
        // Only the magnitude becomes text; the sign of the original value still picks the color
        // and icon.
        int abs = Math.abs(value);
        return new WeeklySummaryStatModel.Delta(String.valueOf(abs), colorForValue(value), iconForValue(value));
    }

    public static final WeeklySummaryStatModel.Delta toAmountModel(float value, boolean abbreviate) {
        float abs = Math.abs(value);
        // With abbreviate on, the absolute value is truncated to a long before AmountFormatter
        // runs, so 2.9 becomes 2. Otherwise formatDecimal receives the float with 1 as its second
        // argument.
        String formatDecimal = abbreviate ? AmountFormatter.format((long) abs) : DimensionExtensionsKt.formatDecimal(abs, 1);
        return new WeeklySummaryStatModel.Delta(formatDecimal, colorForValue(value), iconForValue(value));
    }

    public static WeeklySummaryStatModel.Delta toAmountModel$default(float value, boolean abbreviate, int mask, Object marker) {
        // When the mask has bit value 2 set, abbreviate is forced to false, which is how
        // createAmountItem always gets the non-abbreviated text.
        return toAmountModel(value, (mask & 2) != 0 ? false : abbreviate);
    }

    /**
     * Zero falls on the same side as positive values, and only a strictly negative value picks the
     * other color resource.
     */
    public static final int colorForValue(float value) {
        return value >= 0.0f ? 2131099745 : 2131099744;
    }

    /**
     * Uses the same split as colorForValue, so a Delta's color and icon always agree on the sign.
     */
    public static final int iconForValue(float value) {
        return value >= 0.0f ? 2131231107 : 2131231105;
    }
}
