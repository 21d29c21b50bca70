/*
 * Holds a one-off reminder template as a time of day plus an integer day offset, compared by value
 * over both fields.
 */
package com.torrono.app.goal.template.domain.model;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalTime;

public final class SingleGoalReminderTemplate extends TemplateBase {
    private final int dateOffset;
    private final LocalTime time;

    public SingleGoalReminderTemplate(LocalTime localTime, int i) {
        super();
        this.time = localTime;
        this.dateOffset = i;
    }

    public final int getDateOffset() {
        return this.dateOffset;
    }

    public final LocalTime getTime() {
        return this.time;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleGoalReminderTemplate)) {
            return false;
        }
        SingleGoalReminderTemplate singleGoalReminderTemplate = (SingleGoalReminderTemplate) obj;
        if (!Intrinsics.areEqual(this.time, singleGoalReminderTemplate.time)) {
            return false;
        }
        // The offset is a plain int, so it is compared with == after the null-tolerant time check.
        return this.dateOffset == singleGoalReminderTemplate.dateOffset;
    }

    public int hashCode() {
        // The time must be non-null. For example, a time hash of 10 and an offset of 3 give 10 *
        // 31 + 3 = 313, and equal templates always hash alike.
        return (this.time.hashCode() * 31) + this.dateOffset;
    }

    public String toString() {
        return "SingleGoalReminderTemplate(time=" + this.time + ", dateOffset=" + this.dateOffset + ')';
    }
}
