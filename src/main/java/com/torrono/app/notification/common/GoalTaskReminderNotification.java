/*
 * Wraps a GoalTaskReminderData so that it can be handled as an AppNotification, passing the
 * constant 1010 to the superclass. Equality, hashing and the text form all depend only on the
 * wrapped data.
 */
package com.torrono.app.notification.common;

import com.torrono.app.route.launch.GoalTaskReminderData;

public final class GoalTaskReminderNotification extends AppNotification {
    private final GoalTaskReminderData data;

    public GoalTaskReminderNotification(GoalTaskReminderData data) {
        super(1010);
        nz.p_2.g(data, "data");
        this.data = data;
    }

    public final GoalTaskReminderData getData() {
        return this.data;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GoalTaskReminderNotification)) return false;
        GoalTaskReminderNotification that = (GoalTaskReminderNotification)other;
        return nz.p_2.b(this.data, that.data);
    }

    public int hashCode() {
        // This matches equals, which compares nothing but data, so equal reminders always hash
        // alike.
        return this.data.hashCode();
    }

    public String toString() {
        return "GoalTaskReminderNotification(data=" + this.data + ")";
    }
}
