/*
 * Converts reminder templates into reminders with empty ids. Recurring ones keep their time and
 * day set; single ones are fixed to a date measured from the goal start.
 */
package ixdalor;

import collections.CollectionsKt;

import com.torrono.app.goal.template.domain.model.RecurringGoalReminderTemplate;
import com.torrono.app.goal.template.domain.model.SingleGoalReminderTemplate;

import reminder.Reminder;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderBuilder {
    public final Reminder.Recurring buildChecklistItem(RecurringGoalReminderTemplate recurringGoalReminderTemplate) {
        Intrinsics.checkNotNullParameter(recurringGoalReminderTemplate, "template");
        // Converting the days to a set collapses any repeated day.
        return new Reminder.Recurring("", recurringGoalReminderTemplate.getTime(), CollectionsKt.toSet((Iterable) recurringGoalReminderTemplate.getDays()));
    }

    public final Reminder.Single buildReminder(SingleGoalReminderTemplate singleGoalReminderTemplate, LocalDate startDate) {
        Intrinsics.checkNotNullParameter(singleGoalReminderTemplate, "template");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        // The start date is first combined with the template time, then moved by the day offset;
        // an offset of 2 at time T yields T two days after startDate.
        DateTime dateTime = startDate.toDateTime(singleGoalReminderTemplate.getTime()).plusDays(singleGoalReminderTemplate.getDateOffset());
        Intrinsics.checkNotNull(dateTime);
        return new Reminder.Single("", dateTime);
    }
}
