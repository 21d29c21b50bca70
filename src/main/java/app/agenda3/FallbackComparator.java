/*
 * Wraps another comparator and, only when it returns 0, orders the two items by getStartTime
 * through ComparisonsKt.e. DayAgendaBuilder uses it around SortKeyComparator.
 */
package app.agenda3;

import app.planner.model.PlanItem;
import cz.ComparisonsKt;
import java.util.Comparator;

public final class FallbackComparator implements Comparator<PlanItem> {
    final Comparator<PlanItem> delegate;

    public FallbackComparator(Comparator<PlanItem> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(PlanItem a, PlanItem b) {
        int result = this.delegate.compare(a, b);
        if (result != 0) {
            return result;
        }
        return ComparisonsKt.e(a.getStartTime(), b.getStartTime());
    }
}
