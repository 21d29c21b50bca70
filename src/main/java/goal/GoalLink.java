/*
 * Immutable reference to a goal by the id of its user and the id of the goal, both required;
 * equality, hashing and the text form use both ids.
 */
package goal;

import nz.Intrinsics;

public final class GoalLink {
    private final String userId;
    private final String goalId;

    public GoalLink(String userId, String goalId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        this.userId = userId;
        this.goalId = goalId;
    }

    public final String getGoalId() {
        return goalId;
    }

    public final String getUserId() {
        return userId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalLink)) {
            return false;
        }
        GoalLink link = (GoalLink) other;
        // Fields are compared by position, so a link with the two ids swapped is a different link.
        if (!Intrinsics.areEqual(userId, link.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(goalId, link.goalId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Weighting userId by 31 keeps the hash order-sensitive, in line with equals.
        return userId.hashCode() * 31 + goalId.hashCode();
    }

    @Override
    public String toString() {
        return "GoalLink(userId=" + userId + ", goalId=" + goalId + ")";
    }
}
