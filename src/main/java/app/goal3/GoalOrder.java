/*
 * Value holder for two ordered lists of goal ids, active and completed, with equality, hash and
 * string form over both lists; GoalCollection.applyOrder joins them, active first, to rank goals.
 */
package app.goal3;

import java.util.List;

import nz.Intrinsics;

public final class GoalOrder {

    private final List active;

    private final List completed;

    /**
     * The lists are kept as passed in, so later changes to them show through.
     */
    public GoalOrder(List<String> active, List<String> completed) {
        Intrinsics.checkNotNullParameter(active, "active");
        Intrinsics.checkNotNullParameter(completed, "completed");
        this.active = active;
        this.completed = completed;
    }

    public final List<String> getActive() {
        return active;
    }

    public final List<String> getCompleted() {
        return completed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalOrder)) {
            return false;
        }
        GoalOrder other = (GoalOrder) obj;
        if (!Intrinsics.areEqual(active, other.active)) {
            return false;
        }
        if (!Intrinsics.areEqual(completed, other.completed)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplying by 31 makes the hash depend on which list is active, so swapping the two
        // lists usually changes it.
        int gl = active.hashCode();
        return (gl * 31) + completed.hashCode();
    }

    public String toString() {
        return "GoalOrder(active=" + active + ", completed=" + completed + ")";
    }
}
