/*
 * Compares plan items by a long key that depends on each item's type, applying the same rule to
 * both arguments on every call.
 */
package app.agenda3;

import app.planner.model.GoalTaskDayPlanItem;
import app.planner.model.PlanItem;
import app.planner.model.TodoTaskDayPlanItem;
import cz.ComparisonsKt;
import java.util.Comparator;
import kotlin.NoWhenBranchMatchedException;

/** Orders goal items by their goal's creation time; to-do items go last. */
public final class StartTimeComparator implements Comparator<PlanItem> {
    @Override
    public final int compare(PlanItem a, PlanItem b) {
        Long timeA;
        if (a instanceof GoalTaskDayPlanItem) {
            // Goal items use the epoch milliseconds of their goal's creation time, and to-dos get
            // Long.MAX_VALUE. Any other PlanItem subtype throws NoWhenBranchMatchedException. Two
            // to-dos therefore get equal keys, as do two tasks of the same goal.
            timeA = ((GoalTaskDayPlanItem) a).getGoal().getCreatedAt().getMillis();
        } else {
            if (!(a instanceof TodoTaskDayPlanItem)) {
                throw new NoWhenBranchMatchedException();
            }
            timeA = Long.MAX_VALUE;
        }
        Long timeB;
        if (b instanceof GoalTaskDayPlanItem) {
            timeB = ((GoalTaskDayPlanItem) b).getGoal().getCreatedAt().getMillis();
        } else {
            if (!(b instanceof TodoTaskDayPlanItem)) {
                throw new NoWhenBranchMatchedException();
            }
            timeB = Long.MAX_VALUE;
        }
        return ComparisonsKt.e(timeA, timeB);
    }
}
