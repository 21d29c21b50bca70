/*
 * Two-stage comparator: the delegate decides first. Only on a tie are both items mapped through
 * keySelector and the keys compared via ComparisonsKt.e.
 */
package app.agenda3;

import app.planner.model.PlanItem;
import cz.ComparisonsKt;
import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class KeyComparator implements Comparator<PlanItem> {
    final Comparator<PlanItem> delegate;
    final Function1<? super PlanItem, ? extends Comparable<?>> keySelector;

    public KeyComparator(Comparator<PlanItem> delegate, Function1<? super PlanItem, ? extends Comparable<?>> keySelector) {
        this.delegate = delegate;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(PlanItem a, PlanItem b) {
        int result = this.delegate.compare(a, b);
        if (result != 0) {
            return result;
        }
        Function1<? super PlanItem, ? extends Comparable<?>> function1 = this.keySelector;
        // The selector runs once per item on every tied comparison, so its cost repeats across a
        // sort. The keys must be mutually comparable, and the raw Comparable cast leaves that
        // unchecked at compile time.
        return ComparisonsKt.e((Comparable) function1.invoke(a), (Comparable) function1.invoke(b));
    }
}
