/*
 * Static setters for a SyncNotificationsJob: injectScheduler assigns the
 * NotificationScheduleController to syncNotificationsTask, and injectCompleteNotificationsManager
 * assigns the ResultCallback to crashLogger, each overwriting any earlier value.
 */
package jobs.injection;

import com.torrono.app.background.data.jobs.SyncNotificationsJob;

import app.notification.scheduling.NotificationScheduleController;

import callback.ResultCallback;

public abstract class SyncNotificationsJobInjector
{
    public static void injectScheduler(SyncNotificationsJob instance, NotificationScheduleController scheduler)
    {
        instance.syncNotificationsTask = scheduler;
    }

    public static void injectCompleteNotificationsManager(SyncNotificationsJob instance, ResultCallback completeNotificationsManager)
    {
        instance.crashLogger = completeNotificationsManager;
    }
}
