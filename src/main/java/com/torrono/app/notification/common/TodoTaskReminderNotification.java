package com.torrono.app.notification.common;

import com.torrono.app.route.launch.TodoTaskReminderNotificationData;

public final class TodoTaskReminderNotification extends AppNotification {
    private final TodoTaskReminderNotificationData data;

    public TodoTaskReminderNotification(TodoTaskReminderNotificationData data) {
        super(1023);
        nz.p_2.g(data, "data");
        this.data = data;
    }

    public final TodoTaskReminderNotificationData getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TodoTaskReminderNotification)) return false;
        TodoTaskReminderNotification that = (TodoTaskReminderNotification)other;
        return nz.p_2.b(this.data, that.data);
    }

    public int hashCode() {
        // This matches equals, which compares nothing but data, so equal reminders always hash
        // alike.
        return this.data.hashCode();
    }

    public String toString() {
        return "TodoTaskReminderNotification(data=" + this.data + ")";
    }
}
