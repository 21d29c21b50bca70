/*
 * A fixed pair of task lists for a day: today's tasks and upcoming tasks. The lists are raw types
 * and are stored as given, not copied, so changes made through the caller's reference show up in
 * the getters. Equality, hash and text form compare both lists element by element, in order.
 */
package app.planner.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DayState {
    private final List tasksToday;
    private final List tasksUpcoming;

    public DayState(List list, List list2) {
        Intrinsics.checkNotNullParameter(list, "tasksToday");
        Intrinsics.checkNotNullParameter(list2, "tasksUpcoming");
        this.tasksToday = list;
        this.tasksUpcoming = list2;
    }

    public final List getTasksToday() {
        return this.tasksToday;
    }

    public final List getTasksUpcoming() {
        return this.tasksUpcoming;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayState)) {
            return false;
        }
        DayState dayState = (DayState) obj;
        if (!Intrinsics.areEqual(this.tasksToday, dayState.tasksToday)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tasksUpcoming, dayState.tasksUpcoming)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: list hashes 2 and 5 give 2*31 + 5 = 67.
        return (this.tasksToday.hashCode() * 31) + this.tasksUpcoming.hashCode();
    }

    @Override
    public String toString() {
        return "DayState(tasksToday=" + this.tasksToday + ", tasksUpcoming=" + this.tasksUpcoming + ")";
    }
}
