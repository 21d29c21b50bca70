package com.torrono.app.notification.reminder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reminder input for one open todo task: the todo twin of GoalTaskReminderData2, built by
 * ActiveTodoTasksMapper and read by LocalNotificationSyncer.
 */
final class TodoTaskReminderData {
    private final String ownerId;
    private final String taskId;
    private final List reminders;

    public TodoTaskReminderData(String ownerId, String taskId, List reminders) {
        Intrinsics.checkNotNullParameter(ownerId, "ownerId");
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        this.ownerId = ownerId;
        this.taskId = taskId;
        this.reminders = reminders;
    }

    public final String getOwnerId() {
        return this.ownerId;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final List getReminders() {
        return this.reminders;
    }
}
