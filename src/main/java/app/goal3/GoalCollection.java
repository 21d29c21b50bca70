/*
 * Immutable pairing of a goal source with its list of goals, with value equality over both fields.
 * applyOrder returns a new collection with the same source and goals reordered by GoalSorter,
 * using the active ids followed by the completed ids.
 */
package app.goal3;

import az.CollectionsKt;

import goal.Goal;

import java.util.List;

import nz.Intrinsics;

public final class GoalCollection {

    private final GoalOutcome source;

    private final List goals;

    public GoalCollection(GoalOutcome source, List<Goal> goals) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(goals, "goals");
        this.source = source;
        this.goals = goals;
    }

    /**
     * Bit 1 of the mask keeps the current source and bit 2 keeps the current goals; a mask of 1
     * with a new list keeps the source and swaps in the list.
     */
    public static GoalCollection copy$default(GoalCollection goalCollection, GoalOutcome goalOutcome, List list, int i, Object obj) {
        if ((i & 1) != 0) {
            goalOutcome = goalCollection.source;
        }
        if ((i & 2) != 0) {
            list = goalCollection.goals;
        }
        return goalCollection.copy(goalOutcome, list);
    }

    public final GoalCollection copy(GoalOutcome source, List<Goal> goals) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(goals, "goals");
        return new GoalCollection(source, goals);
    }

    public final List<Goal> getGoals() {
        return goals;
    }

    public final GoalOutcome getSource() {
        return source;
    }

    public final GoalCollection applyOrder(GoalOrder order) {
        Intrinsics.checkNotNullParameter(order, "order");
        // Because the list passed to the sorter has the active ids before the completed ids,
        // active goals rank first; for active [a] and completed [b], goal a gets index 0 and goal
        // b gets index 1.
        return copy$default(this, null, GoalSorter.sortByOrder(goals, CollectionsKt.plus(order.getActive(), order.getCompleted())), 1, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalCollection)) {
            return false;
        }
        GoalCollection other = (GoalCollection) obj;
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(goals, other.goals)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int gl = source.hashCode();
        return (gl * 31) + goals.hashCode();
    }

    public String toString() {
        return "GoalCollection(source=" + source + ", goals=" + goals + ")";
    }
}
