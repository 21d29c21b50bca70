/*
 * Sort-key function that comparatorBy receives for today's items, built over the list from
 * AgendaKt.tasksForDate.
 */
package app.agenda3;

import app.planner.model.PlanItem;
import java.util.List;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Sort key: position of the item in the planned order. */
final class GoalIndexComparator extends Lambda<Comparable<?>> implements Function1<PlanItem, Comparable<?>> {
    final List<String> plannedOrder;

    GoalIndexComparator(List<String> list) {
        super(1);
        this.plannedOrder = list;
    }

    @Override
    public final Comparable<?> invoke(PlanItem it) {
        Intrinsics.g(it, "it");
        // List.indexOf gives the first matching position, or -1 when the title is absent. With
        // plannedOrder [x, y], title y maps to 1 and title z maps to -1.
        return Integer.valueOf(this.plannedOrder.indexOf(it.getTitle()));
    }
}
