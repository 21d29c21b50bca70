/*
 * Holds a recurring reminder template as a time of day plus a list of weekdays, with value-based
 * equality over both fields.
 */
package com.torrono.app.goal.template.domain.model;

import app.util.time.Weekday;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalTime;

public final class RecurringGoalReminderTemplate extends TemplateBase {
    private final List<Weekday> days;
    private final LocalTime time;

    public RecurringGoalReminderTemplate(LocalTime localTime, List<Weekday> list) {
        super();
        this.time = localTime;
        this.days = list;
    }

    public final List<Weekday> getDays() {
        return this.days;
    }

    public final LocalTime getTime() {
        return this.time;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecurringGoalReminderTemplate)) {
            return false;
        }
        RecurringGoalReminderTemplate recurringGoalReminderTemplate = (RecurringGoalReminderTemplate) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Time is
        // compared first, then the days list, where element order matters for List.equals.
        if (!Intrinsics.areEqual(this.time, recurringGoalReminderTemplate.time)) {
            return false;
        }
        return Intrinsics.areEqual(this.days, recurringGoalReminderTemplate.days);
    }

    public int hashCode() {
        // Both fields are dereferenced, so time and days must be non-null. For example, a time
        // hash of 2 and a days hash of 5 give 2 * 31 + 5 = 67, and overflow wraps.
        return (this.time.hashCode() * 31) + this.days.hashCode();
    }

    public String toString() {
        return "RecurringGoalReminderTemplate(time=" + this.time + ", days=" + this.days + ')';
    }
}
