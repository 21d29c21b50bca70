/*
 * Schedules or cancels a daily MorningNotification on a PeriodicNotificationScheduler. Each call
 * builds a new MorningNotification, so cancel receives a different instance from the one that was
 * scheduled.
 */
package app.notification.daily;

import app.notification.scheduling.ReminderFrequency;

import com.torrono.app.notification.common.MorningNotification;
import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;

import nz.p_2;

import org.joda.time.DateTime;

public abstract class DailyReminderScheduleKt {
  public final static void scheduleDailyReminder(PeriodicNotificationScheduler periodicNotificationScheduler, DateTime dateTime) {
    p_2.g(periodicNotificationScheduler, "<this>");
    p_2.g(dateTime, "scheduledAt");
    periodicNotificationScheduler.schedule(new MorningNotification(), dateTime, ReminderFrequency.DAILY);
  }

  public final static void cancelDailyReminder(PeriodicNotificationScheduler periodicNotificationScheduler) {
    p_2.g(periodicNotificationScheduler, "<this>");
    periodicNotificationScheduler.cancel(new MorningNotification());
  }
}
