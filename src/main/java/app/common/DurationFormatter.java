/*
 * Turns a Duration2 into localized text, using one plural resource per unit, read through the
 * Context held since construction.
 */
package app.common;

import android.content.Context;

import com.torrono.common.R;

import kotlin.NoWhenBranchMatchedException;

import nz.Intrinsics;

public final class DurationFormatter {
    private final Context context;

    public DurationFormatter(Context context) {
        Intrinsics.g(context, "context");
        this.context = context;
    }

    public final String format(Duration2 duration) {
        String quantityString;
        Intrinsics.g(duration, "duration");
        // Picks the plural set from the unit, then passes the value twice: once as the quantity
        // that chooses the plural form and once as the format argument. For example, 3 WEEKS
        // selects duration_weeks with quantity 3 and fills in 3.
        switch (duration.getUnit()) {
            case DAYS:
                quantityString = this.context.getResources().getQuantityString(R.plurals.duration_days, duration.getValue(), Integer.valueOf(duration.getValue()));
                break;
            case WEEKS:
                quantityString = this.context.getResources().getQuantityString(R.plurals.duration_weeks, duration.getValue(), Integer.valueOf(duration.getValue()));
                break;
            case MONTHS:
                quantityString = this.context.getResources().getQuantityString(R.plurals.duration_months, duration.getValue(), Integer.valueOf(duration.getValue()));
                break;
            case YEARS:
                quantityString = this.context.getResources().getQuantityString(R.plurals.duration_years, duration.getValue(), Integer.valueOf(duration.getValue()));
                break;
            // Reached only by a unit that has no case above. A new DurationUnit needs its own
            // branch here, or format throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.d(quantityString);
        return quantityString;
    }
}
