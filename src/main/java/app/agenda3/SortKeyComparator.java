/*
 * Compares items solely on hasStartTime, boxed as Boolean; the start-time value itself plays no
 * part here.
 */
package app.agenda3;

import app.planner.model.PlanItem;
import cz.ComparisonsKt;
import java.util.Comparator;

public final class SortKeyComparator implements Comparator<PlanItem> {
    @Override
    public final int compare(PlanItem a, PlanItem b) {
        return ComparisonsKt.e(Boolean.valueOf(a.hasStartTime()), Boolean.valueOf(b.hasStartTime()));
    }
}
