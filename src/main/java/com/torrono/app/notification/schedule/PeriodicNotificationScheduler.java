/*
 * Turns an app notification into an alarm. schedule() packs the notification, its time of day and
 * the frequency into extras for ScheduledNotificationReceiver. It wraps that intent in a broadcast
 * PendingIntent keyed by the notification id and hands it, with the full DateTime, to the
 * AlarmScheduler. cancel() rebuilds a matching PendingIntent and asks the scheduler to cancel it.
 */
package com.torrono.app.notification.schedule;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torrono.app.notification.common.AppNotification;

import app.notification.scheduling.AlarmScheduler;
import app.notification.scheduling.ReminderFrequency;

import nz.Intrinsics;

import org.joda.time.DateTime;

/**
 * Helper class to facilitate scheduling and cancelling of periodic local app notifications.
 */
public final class PeriodicNotificationScheduler {

    private final Context context;

    private final AlarmScheduler scheduler;

    public PeriodicNotificationScheduler(Context context, AlarmScheduler scheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.context = context;
        this.scheduler = scheduler;
    }

    private final PendingIntent createPendingIntent(AppNotification notification, Intent intent) {
        // The notification id is the request code, so each id maps to one broadcast PendingIntent.
        // Two notifications sharing an id share one alarm slot.
        return PendingIntent.getBroadcast(this.context, notification.getId(), intent, 201326592);
    }

    public final void schedule(AppNotification notification, DateTime time, ReminderFrequency frequency) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Intrinsics.checkNotNullParameter(time, "time");
        Log.i("Lumora", "Scheduling periodic notification: " + notification);
        Intent intent = new Intent(this.context, ScheduledNotificationReceiver.class);
        // Only the local time of day goes into the extras, while the alarm gets the full date and
        // time. frequency is not null-checked and is passed through as given.
        intent.replaceExtras(ScheduledNotificationReceiver.Companion.createExtras(notification, time.toLocalTime(), frequency));
        PendingIntent pendingIntent = this.createPendingIntent(notification, intent);
        Intrinsics.checkNotNull(pendingIntent);
        this.scheduler.scheduleAlarm(time, pendingIntent);
    }

    public final void cancel(AppNotification notification) {
        Intrinsics.checkNotNullParameter(notification, "notification");
        Log.i("Lumora", "Unscheduling periodic notification: " + notification);
        // No extras are set here. Android matches PendingIntents by component, action, data and
        // request code, not by extras, so this still finds the one schedule() created for the same
        // notification id.
        Intent intent = new Intent(this.context, ScheduledNotificationReceiver.class);
        PendingIntent pendingIntent = this.createPendingIntent(notification, intent);
        Intrinsics.checkNotNull(pendingIntent);
        this.scheduler.cancelAlarm(pendingIntent);
    }

}
