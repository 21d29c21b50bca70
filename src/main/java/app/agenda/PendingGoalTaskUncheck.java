/*
 * Immutable value made of an owner id, goal id, task id and logged date. equals, hashCode and
 * toString all cover the same four fields.
 */
package app.agenda;

import org.joda.time.LocalDate;

public final class PendingGoalTaskUncheck {
    private final String goalId;
    private final LocalDate loggedAt;
    private final String ownerId;
    private final String taskId;

    /**
     * Each argument goes through nz.p_2.g before any field is assigned.
     */
    public PendingGoalTaskUncheck(String ownerId, String goalId, String taskId, LocalDate loggedAt) {
        nz.p_2.g(ownerId, "ownerId");
        nz.p_2.g(goalId, "goalId");
        nz.p_2.g(taskId, "taskId");
        nz.p_2.g(loggedAt, "loggedAt");
        this.ownerId = ownerId;
        this.goalId = goalId;
        this.taskId = taskId;
        this.loggedAt = loggedAt;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final LocalDate getLoggedAt() {
        return this.loggedAt;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingGoalTaskUncheck)) {
            return false;
        }
        PendingGoalTaskUncheck pendingGoalTaskUncheck = (PendingGoalTaskUncheck) other;
        // Fields are compared in the order owner, goal, task, date, each through nz.p_2.b, and the
        // first mismatch returns false.
        if (!nz.p_2.b(this.ownerId, pendingGoalTaskUncheck.ownerId) || !nz.p_2.b(this.goalId, pendingGoalTaskUncheck.goalId) || !nz.p_2.b(this.taskId, pendingGoalTaskUncheck.taskId) || !nz.p_2.b(this.loggedAt, pendingGoalTaskUncheck.loggedAt)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the four hashes with multiplier 31, which equals owner*29791 + goal*961 +
        // task*31 + loggedAt, with int overflow wrapping silently. Equal objects get the same hash
        // because equals checks these same fields.
        return (((((this.ownerId.hashCode() * 31) + this.goalId.hashCode()) * 31) + this.taskId.hashCode()) * 31) + this.loggedAt.hashCode();
    }

    public String toString() {
        return "PendingGoalTaskUncheck(ownerId=" + this.ownerId + ", goalId=" + this.goalId + ", taskId=" + this.taskId + ", loggedAt=" + this.loggedAt + ")";
    }
}
