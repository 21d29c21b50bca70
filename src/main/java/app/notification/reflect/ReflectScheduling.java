/*
 * Static helpers that act on a PeriodicNotificationScheduler. scheduleDaily schedules an
 * EveningNotification to repeat daily from the given time. scheduleCancel cancels an
 * EveningNotification through the scheduler.
 */
package app.notification.reflect;

import app.notification.scheduling.ReminderFrequency;

import com.torrono.app.notification.common.EveningNotification;
import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;

import nz.Intrinsics;

import org.joda.time.DateTime;

public abstract class ReflectScheduling {
    public static final void scheduleDaily(PeriodicNotificationScheduler periodicNotificationScheduler, DateTime scheduledAt) {
        Intrinsics.g(periodicNotificationScheduler, "<this>");
        Intrinsics.g(scheduledAt, "scheduledAt");
        periodicNotificationScheduler.schedule(new EveningNotification(), scheduledAt, ReminderFrequency.DAILY);
    }

    public static final void scheduleCancel(PeriodicNotificationScheduler periodicNotificationScheduler) {
        Intrinsics.g(periodicNotificationScheduler, "<this>");
        // A fresh EveningNotification is passed here rather than the one scheduled earlier.
        periodicNotificationScheduler.cancel(new EveningNotification());
    }
}
