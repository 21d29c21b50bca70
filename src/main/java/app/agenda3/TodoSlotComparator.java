/*
 * Sort-key function that DayAgendaBuilder.sortTodos uses for upcoming items, bound to the day's
 * plan or to null.
 */
package app.agenda3;

import app.planner.model.PlanItem;
import app.planner.model.UserDayPlanInformation;
import az.CollectionsKt;
import kotlin.jvm.functions.Function1;
import nz.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Sort key: position of the item among the day plan's postponed ids, or last without a plan. */
final class TodoSlotComparator extends Lambda<Comparable<?>> implements Function1<PlanItem, Comparable<?>> {
    final UserDayPlanInformation dayPlan;

    TodoSlotComparator(UserDayPlanInformation userDayPlanInformation) {
        super(1);
        this.dayPlan = userDayPlanInformation;
    }

    @Override
    public final Comparable<?> invoke(PlanItem it) {
        Intrinsics.g(it, "it");
        UserDayPlanInformation userDayPlanInformation = this.dayPlan;
        // A missing plan, or a null postponed-id list, gives every item Integer.MAX_VALUE, so this
        // key then separates nothing. Otherwise the key comes from CollectionsKt.r0 over the
        // postponed ids and the item's title.
        if (userDayPlanInformation == null || userDayPlanInformation.getPostponedTaskIds() == null) {
            return Integer.MAX_VALUE;
        }
        return Integer.valueOf(CollectionsKt.r0(userDayPlanInformation.getPostponedTaskIds(), it.getTitle()));
    }
}
