/*
 * Immutable value pairing one open goal task with its owner, goal and reminders, as built by
 * ActiveGoalTasksMapper. Equality and hashing cover all four fields, and the reminders list is
 * held by reference as passed in.
 */
package com.torrono.app.notification.reminder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class GoalTaskReminderData2 {
    private final String goalId;
    private final String ownerId;
    private final String taskId;
    private final List reminders;

    /**
     * Argument order is owner, goal, task, reminders, which differs from the field declaration
     * order; ActiveGoalTasksMapper passes the goal's user id first. All four must be non-null.
     */
    public GoalTaskReminderData2(String ownerId, String goalId, String taskId, List reminders) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(goalId, "goalId");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        this.ownerId = ownerId;
        this.goalId = goalId;
        this.taskId = taskId;
        this.reminders = reminders;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final List getReminders() {
        return this.reminders;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public String toString() {
        // The printed name is GoalTaskReminderData, without the trailing 2.
        return "GoalTaskReminderData(ownerId=" + this.ownerId + ", goalId=" + this.goalId + ", taskId=" + this.taskId + ", reminders=" + this.reminders + ")";
    }

    public int hashCode() {
        int result = this.ownerId.hashCode();
        // Hash is ((h(owner) * 31 + h(goal)) * 31 + h(task)) * 31 + h(reminders). For example, all
        // parts equal to 1 give ((31 + 1) * 31 + 1) * 31 + 1 = 30784.
        result = (result * 31 + this.goalId.hashCode()) * 31 + this.taskId.hashCode();
        result = result * 31 + this.reminders.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof GoalTaskReminderData2) {
                GoalTaskReminderData2 data = (GoalTaskReminderData2)other;
                if (Intrinsics.areEqual(this.ownerId, data.ownerId) && Intrinsics.areEqual(this.goalId, data.goalId) && Intrinsics.areEqual(this.taskId, data.taskId) && Intrinsics.areEqual(this.reminders, data.reminders)) {
                    return true;
                }
            }

            return false;
        }
    }
}
