/*
 * Immutable value holding one scheduled notification: its text id, the kind of reminder it belongs
 * to, and when it is scheduled. The DAO writes and reads these as the id, type and scheduled_at
 * columns. Equality and hashing use all three fields.
 */
package com.torrono.app.notification.reminder;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

public final class AppNotificationEntity {

    private final String notificationId;

    private final ReminderType type;

    private final DateTime scheduledAt;

    /**
     * All three arguments must be non-null. A null fails Kotlin's parameter check with an
     * exception, which names notificationId as "id".
     */
    public AppNotificationEntity(String notificationId, ReminderType type,
                                 DateTime scheduledAt) {
        Intrinsics.checkNotNullParameter(notificationId, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(scheduledAt, "scheduledAt");
        this.notificationId = notificationId;
        this.type = type;
        this.scheduledAt = scheduledAt;
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final DateTime getScheduledAt() {
        return this.scheduledAt;
    }

    public String toString() {
        return "AppNotificationEntity(id=" + this.notificationId + ", type=" + this.type + ", scheduledAt=" + this.scheduledAt + ")";
    }

    public int hashCode() {
        int result = this.notificationId.hashCode();
        // Combines the parts with multiplier 31: (h(id) * 31 + h(type)) * 31 + h(scheduledAt). For
        // example, parts 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        result = (result * 31 + this.type.hashCode()) * 31 + this.scheduledAt.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof AppNotificationEntity) {
                AppNotificationEntity entity = (AppNotificationEntity)other;
                // Types are compared by identity, which suffices for enum constants. Joda DateTime
                // equality also compares chronology and zone, so the same instant in two zones is
                // unequal.
                if (Intrinsics.areEqual(this.notificationId, entity.notificationId) && this.type == entity.type && Intrinsics.areEqual(this.scheduledAt, entity.scheduledAt)) {
                    return true;
                }
            }

            return false;
        }
    }

    public final ReminderType getType() {
        return type;
    }

    /**
     * Constant names must match the strings in AppNotificationDao2's converters, which store and
     * parse them as text.
     */
    public enum ReminderType {
        GoalTaskReminder,
        TodoTaskReminder;

        private static final EnumEntries<AppNotificationEntity.ReminderType> entries = EnumEntriesKt.enumEntries(values());
    }
}
