/*
 * A PlanItem that pairs a goal with one of its tasks and a completion moment that may be null.
 * Goal and task must not be null. Equality compares all three fields, so items that differ only in
 * that one has a completedAt and the other does not are unequal.
 */
package app.planner.model;

import goal.Goal;
import goal.GoalTask;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class GoalTaskDayPlanItem extends PlanItem {
    /**
     * Nullable; this is the one field the constructor does not check.
     */
    private final DateTime completedAt;
    private final Goal goal;
    private final GoalTask task;

    public GoalTaskDayPlanItem(Goal goal, GoalTask goalTask, DateTime moment) {
        super();
        Intrinsics.checkNotNullParameter(goal, "goal");
        Intrinsics.checkNotNullParameter(goalTask, "task");
        this.goal = goal;
        this.task = goalTask;
        this.completedAt = moment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalTaskDayPlanItem)) {
            return false;
        }
        GoalTaskDayPlanItem goalTaskDayPlanItem = (GoalTaskDayPlanItem) obj;
        if (!Intrinsics.areEqual(this.goal, goalTaskDayPlanItem.goal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.task, goalTaskDayPlanItem.task)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, goalTaskDayPlanItem.completedAt)) {
            return false;
        }
        return true;
    }

    public final DateTime getCompletedAt() {
        return this.completedAt;
    }

    public final Goal getGoal() {
        return this.goal;
    }

    public final GoalTask getTask() {
        return this.task;
    }

    @Override
    public int hashCode() {
        int result;
        // Example: a goal hash of 1 and a task hash of 2 give (1*31 + 2)*31 = 1023. The
        // completedAt hash, or 0 when it is null, is then added. Large values wrap around in int
        // arithmetic without error.
        int hashCode = ((this.goal.hashCode() * 31) + this.task.hashCode()) * 31;
        DateTime moment = this.completedAt;
        if (moment == null) {
            result = 0;
        } else {
            result = moment.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public String toString() {
        return "GoalTaskDayPlanItem(goal=" + this.goal + ", task=" + this.task + ", completedAt=" + this.completedAt + ")";
    }
}
