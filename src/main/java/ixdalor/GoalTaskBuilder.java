/*
 * Turns one task template into a GoalTask dated relative to the goal's start date. Day offsets in
 * the template become absolute start and end days. ReminderBuilder turns the reminder templates,
 * split by type, into dated single reminders and recurring checklist items. The task's schedule
 * strategy depends on whether the template has a target frequency and a start day.
 */
package ixdalor;

import app.util.time.Weekday;

import collections.ArraysKt;
import collections.CollectionsKt;
import collections.MapUtils;

import com.torrono.app.goal.template.domain.model.GoalTaskTemplate;
import com.torrono.app.goal.template.domain.model.RecurringGoalReminderTemplate;
import com.torrono.app.goal.template.domain.model.SingleGoalReminderTemplate;

import goal.Frequency;
import goal.GoalTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class GoalTaskBuilder {
    private final ReminderBuilder reminderBuilder;

    public GoalTaskBuilder(ReminderBuilder reminderBuilder) {
        Intrinsics.checkNotNullParameter(reminderBuilder, "reminderBuilder");
        this.reminderBuilder = reminderBuilder;
    }

    public final GoalTask buildTask(GoalTaskTemplate template, LocalDate startDate) {
        Intrinsics.checkNotNullParameter(template, "template");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Integer startOffset = template.getStartDate();
        LocalDate noDate = null;
        LocalDate startDay;
        // Offsets count days from startDate. An offset of 3 gives the day three days later, 0
        // gives startDate itself, and a null offset leaves the day unset; the end day follows the
        // same rule.
        if (startOffset != null) {
            startDay = startDate.plusDays(template.getStartDate());
        } else {
            startDay = null;
        }
        LocalDate endDay = template.getEndDate() != null ? startDate.plusDays(template.getEndDate().intValue()) : noDate;
        Iterable reminderTemplates = (Iterable) template.getReminders();
        ArrayList singleTemplates = new ArrayList<>();
        for (Object reminderTemplate : reminderTemplates) {
            if (reminderTemplate instanceof SingleGoalReminderTemplate) {
                singleTemplates.add(reminderTemplate);
            }
        }
        int singleCount = CollectionsKt.collectionSizeOrDefault(singleTemplates, 10);
        Collection dateReminders = new ArrayList<>(singleCount);
        for (SingleGoalReminderTemplate singleTemplate : (ArrayList<SingleGoalReminderTemplate>) singleTemplates) {
            // Single reminders are dated from the goal's startDate, not from this task's start
            // day.
            dateReminders.add(this.reminderBuilder.buildReminder(singleTemplate, startDate));
        }
        Iterable allTemplates = (Iterable) template.getReminders();
        ArrayList recurringTemplates = new ArrayList<>();
        for (Object reminderTemplate : allTemplates) {
            if (reminderTemplate instanceof RecurringGoalReminderTemplate) {
                recurringTemplates.add(reminderTemplate);
            }
        }
        int recurringCount = CollectionsKt.collectionSizeOrDefault(recurringTemplates, 10);
        Collection checklistItems = new ArrayList<>(recurringCount);
        for (RecurringGoalReminderTemplate recurringTemplate : (ArrayList<RecurringGoalReminderTemplate>) recurringTemplates) {
            checklistItems.add(this.reminderBuilder.buildChecklistItem(recurringTemplate));
        }
        GoalTask.AlnoTecStrategy alnoTecStrategy;
        if (template.getTarget() == null) {
            // With no target, a task with a start day runs continuously and a task without one is
            // disabled. Any target selects all Weekday values.
            alnoTecStrategy = startDay == null ? GoalTask.AlnoTecStrategy.Disabled.INSTANCE : GoalTask.AlnoTecStrategy.Continuous.INSTANCE;
        } else {
            Set weekdays = ArraysKt.toSet(Weekday.values());
            alnoTecStrategy = new GoalTask.AlnoTecStrategy.AtWeekDays(weekdays);
        }
        DateTime dateTime = DateTime.now();
        String title = template.getTitle();
        String description = template.getNotes();
        Frequency frequency = template.getTarget();
        // Dated single reminders come first in the list, followed by the recurring ones, each
        // group in template order.
        List reminders = CollectionsKt.plus(dateReminders, checklistItems);
        List steps = template.getLinks();
        Intrinsics.checkNotNull(dateTime);
        // The id is empty and the creation time is now; the empty map and the nulls fill fields
        // that the template does not supply.
        return new GoalTask("", dateTime, title, null, description, startDay, endDay, frequency, alnoTecStrategy, MapUtils.emptyMap(), steps, null, reminders);
    }
}
