/*
 * Outermost comparator in comparatorBy's chain. It returns the wrapped comparator's result unless
 * that is 0, and only then compares getEndTime of the two items.
 */
package app.agenda3;

import app.planner.model.PlanItem;
import cz.ComparisonsKt;
import java.util.Comparator;

public final class TieBreakComparator implements Comparator<PlanItem> {
    final Comparator<PlanItem> delegate;

    public TieBreakComparator(Comparator<PlanItem> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(PlanItem a, PlanItem b) {
        int result = this.delegate.compare(a, b);
        if (result != 0) {
            return result;
        }
        return ComparisonsKt.e(a.getEndTime(), b.getEndTime());
    }
}
