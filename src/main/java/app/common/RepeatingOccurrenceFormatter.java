/*
 * Turns a RepeatingOccurence into display text using the context's string resources. Each method
 * switches on the unit to pick one of four resource strings and formats it with the count. The
 * progressed variant also passes a progress number, so each resource used there takes two format
 * arguments.
 */
package app.common;

import android.content.Context;

import com.torrono.common.R;

import kotlin.NoWhenBranchMatchedException;
import nz.Intrinsics;

public final class RepeatingOccurrenceFormatter {
    /**
     * Used only for getResources(), so the wording comes from that context's resources.
     */
    private final Context context;

    public RepeatingOccurrenceFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getRepeatingOccurrenceText(RepeatingOccurence repeatingOccurence) {
        String string;
        Intrinsics.checkNotNullParameter(repeatingOccurence, "repeatingOccurence");
        switch (repeatingOccurence.getUnit()) {
            case DAYS:
                // The value is the only format argument here, so DAYS with value 3 fills the day
                // resource with 3.
                string = this.context.getResources().getString(R.string.repeating_occurrence_day, new Object[]{Integer.valueOf(repeatingOccurence.getValue())});
                break;
            case WEEKS:
                string = this.context.getResources().getString(R.string.repeating_occurrence_week, new Object[]{Integer.valueOf(repeatingOccurence.getValue())});
                break;
            case MONTHS:
                string = this.context.getResources().getString(R.string.repeating_occurrence_month, new Object[]{Integer.valueOf(repeatingOccurence.getValue())});
                break;
            case YEARS:
                string = this.context.getResources().getString(R.string.repeating_occurrence_year, new Object[]{Integer.valueOf(repeatingOccurence.getValue())});
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // A missing resource would already have made getString throw; this asserts the non-null
        // result before returning it.
        Intrinsics.checkNotNull(string);
        return string;
    }

    public final String getProgressedText(int progress, RepeatingOccurence repeatingOccurence) {
        String string;
        Intrinsics.checkNotNullParameter(repeatingOccurence, "repeatingOccurence");
        switch (repeatingOccurence.getUnit()) {
            case DAYS:
                // Progress is passed before the value. So progress 2 of a 5-day interval formats
                // the day-progressed resource with (2, 5), and the resource's placeholders must
                // expect that order.
                string = this.context.getResources().getString(R.string.repeating_occurrence_day_progressed, new Object[]{Integer.valueOf(progress), Integer.valueOf(repeatingOccurence.getValue())});
                break;
            case WEEKS:
                string = this.context.getResources().getString(R.string.repeating_occurrence_week_progressed, new Object[]{Integer.valueOf(progress), Integer.valueOf(repeatingOccurence.getValue())});
                break;
            case MONTHS:
                string = this.context.getResources().getString(R.string.repeating_occurrence_month_progressed, new Object[]{Integer.valueOf(progress), Integer.valueOf(repeatingOccurence.getValue())});
                break;
            case YEARS:
                string = this.context.getResources().getString(R.string.repeating_occurrence_year_progressed, new Object[]{Integer.valueOf(progress), Integer.valueOf(repeatingOccurence.getValue())});
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNull(string);
        return string;
    }
}
