/*
 * Holds a user's day plan as of updatedAt: the ids of planned and of postponed tasks as sets, and
 * the order of each group as lists. getAllTaskIds merges the two sets into a new set, while the
 * other getters return the stored collections themselves. All five fields take part in equality
 * and hash, so two plans with the same ids but a different order or update time are unequal.
 * Nothing here checks that each order list matches its id set.
 */
package app.planner.model;

import java.util.List;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class UserDayPlanInformation {
    private final List plannedTaskOrder;
    private final Set plannedTaskIds;
    private final List postponedTaskOrder;
    private final Set postponedTaskIds;
    private final DateTime updatedAt;

    /**
     * Arguments go in this order: updatedAt, planned ids, postponed ids, planned order, postponed
     * order. The parameters are raw types, so swapping the two sets or the two lists still
     * compiles.
     */
    public UserDayPlanInformation(DateTime moment, Set set, Set set2, List list, List list1) {
        Intrinsics.checkNotNullParameter(moment, "updatedAt");
        Intrinsics.checkNotNullParameter(set, "plannedTaskIds");
        Intrinsics.checkNotNullParameter(set2, "postponedTaskIds");
        Intrinsics.checkNotNullParameter(list, "plannedTaskOrder");
        Intrinsics.checkNotNullParameter(list1, "postponedTaskOrder");
        this.updatedAt = moment;
        this.plannedTaskIds = set;
        this.postponedTaskIds = set2;
        this.plannedTaskOrder = list;
        this.postponedTaskOrder = list1;
    }

    public final Set getAllTaskIds() {
        // Kotlin's plus builds a new insertion-ordered set, planned ids first. An id in both sets
        // appears once.
        return SetsKt.plus(this.plannedTaskIds, (Iterable) this.postponedTaskIds);
    }

    /**
     * Typed Set<String> through an unchecked conversion from the raw field.
     */
    public final Set<String> getPlannedTaskIds() {
        return this.plannedTaskIds;
    }

    public final List getPlannedTaskOrder() {
        return this.plannedTaskOrder;
    }

    public final Set<String> getPostponedTaskIds() {
        return this.postponedTaskIds;
    }

    public final List getPostponedTaskOrder() {
        return this.postponedTaskOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDayPlanInformation)) {
            return false;
        }
        UserDayPlanInformation userDayPlanInformation = (UserDayPlanInformation) obj;
        if (!Intrinsics.areEqual(this.updatedAt, userDayPlanInformation.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plannedTaskIds, userDayPlanInformation.plannedTaskIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postponedTaskIds, userDayPlanInformation.postponedTaskIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plannedTaskOrder, userDayPlanInformation.plannedTaskOrder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postponedTaskOrder, userDayPlanInformation.postponedTaskOrder)) {
            return false;
        }
        return true;
    }

    public final DateTime getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in as h*31 + next, in the order updatedAt, planned ids,
        // postponed ids, planned order, postponed order.
        return (((((((this.updatedAt.hashCode() * 31) + this.plannedTaskIds.hashCode()) * 31) + this.postponedTaskIds.hashCode()) * 31) + this.plannedTaskOrder.hashCode()) * 31) + this.postponedTaskOrder.hashCode();
    }

    @Override
    public String toString() {
        return "UserDayPlanInformation(updatedAt=" + this.updatedAt + ", plannedTaskIds=" + this.plannedTaskIds + ", postponedTaskIds=" + this.postponedTaskIds + ", plannedTaskOrder=" + this.plannedTaskOrder + ", postponedTaskOrder=" + this.postponedTaskOrder + ")";
    }
}
