/*
 * Helpers for reminder notifications. They log under one tag, turn a reminder id into its storage
 * key and notification type, and turn streams of goal collections or to-do tasks into streams of
 * reminder data. They also expand reminders into scheduled occurrences. Public entry points
 * delegate to private functions that hold the logic. The goal stream runs FlattenCollectionsMapper
 * then ActiveGoalTasksMapper on each emitted list, and the to-do stream runs
 * ActiveTodoTasksMapper.
 */
package com.torrono.app.notification.reminder;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.LocalTime;

import app.util.time.Weekday;

import reminder.Reminder;

import io.reactivex.Observable;

public abstract class ReminderUtilsKt {

    /**
     * Each log helper uses the same tag and returns the int result of the matching
     * android.util.Log call, so these messages can be filtered together.
     */
    public static final int logError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return Log.e("ExamplePush", msg);
    }

    public static final String reminderKey(ReminderId reminderId) {
        return buildReminderKey(reminderId);
    }

    public static final int logInfo(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return Log.i("ExamplePush", msg);
    }

    public static final int logWarning(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        return Log.w("ExamplePush", msg);
    }

    public static final AppNotificationEntity.ReminderType reminderType(ReminderId reminderId) {
        return buildReminderType(reminderId);
    }

    public static final Observable toGoalTaskReminderFlow(Observable collections) {
        return mapCollectionsToGoalTaskReminders(collections);
    }

    public static final Observable toTodoTaskReminderFlow(Observable tasks) {
        return mapTasksToTodoReminders(tasks);
    }

    public static final DateTime computeReminderTime(Weekday weekday,
                                                     LocalTime time,
                                                     DateTime now) {
        return computeScheduledAt(weekday, time, now);
    }

    /**
     * Keeps every recurring reminder and each one-off reminder whose time is not before now. It
     * then expands each kept reminder: one Once per single reminder, and one EveryWeekday per
     * weekday of a recurring one. For example, a past single, a future single and a recurring
     * Monday-and-Friday reminder give three occurrences. Any other Reminder subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final NotificationSchedule buildReminderList(Iterable reminders,
                                                               DateTime now) {
        Intrinsics.checkNotNullParameter(reminders, "<this>");
        Intrinsics.checkNotNullParameter(now, "now");
        // Drops one-off reminders that are already in the past
        ArrayList pending = new ArrayList<>();
        for (Object element : reminders) {
            Reminder reminder = (Reminder) element;
            if (reminder instanceof Reminder.Single) {
                // isBefore is strict, so a one-off time exactly equal to now is kept.
                if (((Reminder.Single) reminder).getTime().isBefore(now)) {
                    continue;
                }
            } else if (!(reminder instanceof Reminder.Recurring)) {
                throw new NoWhenBranchMatchedException();
            }
            pending.add(element);
        }
        ArrayList flattened = new ArrayList<>();
        Iterator iterator = pending.iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(flattened, (Iterable) toReminderItems((Reminder) iterator.next()));
        }
        // toList makes a separate list from the flattened items before it is wrapped in the
        // schedule.
        List occurrences = CollectionsKt.toList(flattened);
        return new NotificationSchedule(occurrences);
    }

    private static final String buildReminderKey(ReminderId reminderId) {
        String key;
        // A key is a fixed prefix plus the task id, e.g. task id t1 gives goal-task-reminder-t1.
        // Because of the prefix, a goal task and a to-do task with the same id still get different
        // keys.
        if (reminderId instanceof ReminderId.GoalTaskReminder) {
            key = "goal-task-reminder-" + ((ReminderId.GoalTaskReminder)reminderId).getTaskId();
        } else {
            if (!(reminderId instanceof ReminderId.TodoTaskReminder)) {
                throw new NoWhenBranchMatchedException();
            }

            key = "todo-task-reminder-" + ((ReminderId.TodoTaskReminder)reminderId).getTaskId();
        }

        return key;
    }

    private static final AppNotificationEntity.ReminderType buildReminderType(ReminderId reminderId) {
        AppNotificationEntity.ReminderType type;
        if (reminderId instanceof ReminderId.GoalTaskReminder) {
            type = AppNotificationEntity.ReminderType.GoalTaskReminder;
        } else {
            if (!(reminderId instanceof ReminderId.TodoTaskReminder)) {
                throw new NoWhenBranchMatchedException();
            }

            type = AppNotificationEntity.ReminderType.TodoTaskReminder;
        }

        return type;
    }

    /**
     * Each emitted list passes through both mappers in turn. Every emission therefore becomes the
     * reminder data of all open tasks in open goals across all collections.
     */
    private static final Observable mapCollectionsToGoalTaskReminders(Observable collections) {
        return collections
                .map(o -> invokeCollectionsMapper(FlattenCollectionsMapper.INSTANCE, o))
                .map(o -> invokeGoalsMapper(ActiveGoalTasksMapper.INSTANCE, o));
    }

    /**
     * Unwraps a Function1 call for use as an Rx mapper. The checks fail at once, naming the
     * parameter, if the function or the emitted value is null.
     */
    private static final List invokeCollectionsMapper(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List)tmp.invoke(p0);
    }

    private static final List invokeGoalsMapper(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List)tmp.invoke(p0);
    }

    private static final Observable mapTasksToTodoReminders(Observable tasks) {
        ActiveTodoTasksMapper tmp = ActiveTodoTasksMapper.INSTANCE;
        Observable mapped = tasks.map((o) -> invokeTasksMapper(tmp, o));

        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final List invokeTasksMapper(Function1 tmp, Object p0) {
        Intrinsics.checkNotNullParameter(tmp, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (List)tmp.invoke(p0);
    }

    private static final DateTime computeScheduledAt(Weekday weekday, LocalTime time,
                                                     DateTime now) {
        // withDayOfWeek moves within the ISO week of now (Monday to Sunday), and withTime sets the
        // clock while keeping the zone. A result earlier than now moves one week ahead. For
        // example, now Wednesday 10:00 with Monday 09:00 gives this week's Monday, which is past,
        // so next Monday 09:00; Friday 09:00 stays this Friday. A result exactly equal to now is
        // kept.
        DateTime today = now.withDayOfWeek(weekday.isoDayNumber()).withTime(time);
        if (today.compareTo(now) < 0) {
            today = today.plusWeeks(1);
        }

        Intrinsics.checkNotNull(today);
        return today;
    }

    private static final List toReminderItems(Reminder reminder) {
        List items;
        if (reminder instanceof Reminder.Single) {
            items = CollectionsKt.listOf(new NotificationSchedule.Occurrence.Once(((Reminder.Single)reminder).getTime()));
        } else {
            if (!(reminder instanceof Reminder.Recurring)) {
                throw new NoWhenBranchMatchedException();
            }

            Reminder.Recurring weekly = (Reminder.Recurring)reminder;
            Iterable weekdays = (Iterable) weekly.getWeekdays();
            // A recurring reminder yields one occurrence per weekday, all sharing its time. An
            // empty weekday set yields none.
            ArrayList occurrences = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weekdays, 10));
            for (Weekday weekday : (Iterable<Weekday>) weekdays) {
                occurrences.add(new NotificationSchedule.Occurrence.EveryWeekday(weekly.getTime(), weekday));
            }

            items = occurrences;
        }

        return items;
    }
}
