/*
 * Formats a frequency as localized text from string resources. The unit becomes a noun, then a
 * singular or a plural template is filled depending on the count.
 */
package goal;

import android.content.res.Resources;

import com.torrono.goal.R;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public final class FrequencyFormatter {
    private final Resources resources;

    public FrequencyFormatter(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    private final String pluralize(int value, Frequency.Unit unit) {
        String noun;
        // A null unit falls back to an empty noun, so the template is still filled.
        if (unit != null) {
            noun = unitNoun(unit);
        } else {
            noun = "";
        }
        String text;
        // Only exactly 1 takes the singular form, which receives just the noun. Every other count,
        // including 0 and negatives, uses the plural form with the number first and the noun
        // second. For example, 3 with WEEKLY fills frequency_plural with 3 and the weekly noun.
        if (value == 1) {
            text = resources.getString(R.string.frequency_singular, noun);
            Intrinsics.checkNotNull(text);
        } else {
            text = resources.getString(R.string.frequency_plural, Integer.valueOf(value), noun);
            Intrinsics.checkNotNull(text);
        }
        return text;
    }

    private final String unitNoun(Frequency.Unit unit) {
        String text;
        switch (unit) {
            case DAILY:
                text = resources.getString(R.string.frequency_interval_daily_noun);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case WEEKLY:
                text = resources.getString(R.string.frequency_interval_weekly_noun);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            case MONTHLY:
                text = resources.getString(R.string.frequency_interval_monthly_noun);
                Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                break;
            // Reached only by a Unit constant that has no case above, which then throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }

    public final String format(Frequency frequency) {
        Intrinsics.checkNotNullParameter(frequency, "frequency");
        return pluralize(frequency.getValue(), frequency.getUnit());
    }
}
