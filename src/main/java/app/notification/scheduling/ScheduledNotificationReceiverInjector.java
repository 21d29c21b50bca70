/*
 * Static setters that hand dependencies to a ScheduledNotificationReceiver by writing its fields
 * directly, one field per method, with no check on the value. Method names do not always match the
 * field written, so choose each setter by its body.
 */
package app.notification.scheduling;

import app.crash.CrashLogger;

import com.torrono.app.notification.common.NotificationContentSource;
import com.torrono.app.notification.common.NotificationHandler;
import com.torrono.app.notification.common.NotificationLinkRouter;
import com.torrono.app.notification.schedule.PeriodicNotificationScheduler;
import com.torrono.app.notification.schedule.ScheduledNotificationReceiver;

import app.events.EventListener;

public abstract class ScheduledNotificationReceiverInjector {
    /**
     * Stores the CrashLogger in crashLogger.
     */
    public static void injectAnalytics(ScheduledNotificationReceiver scheduledNotificationReceiver, CrashLogger resultCallback) {
        scheduledNotificationReceiver.crashLogger = resultCallback;
    }

    /**
     * Stores the EventListener in eventLogger.
     */
    public static void injectCrashReporter(ScheduledNotificationReceiver scheduledNotificationReceiver, EventListener eventListener) {
        scheduledNotificationReceiver.eventLogger = eventListener;
    }

    /**
     * Stores the NotificationContentSource in notificationContentFactory.
     */
    public static void injectNotificationChannels(ScheduledNotificationReceiver scheduledNotificationReceiver, NotificationContentSource notificationContentSource) {
        scheduledNotificationReceiver.notificationContentFactory = notificationContentSource;
    }

    public static void injectNotificationTracker(ScheduledNotificationReceiver scheduledNotificationReceiver, NotificationHandler notificationHandler) {
        scheduledNotificationReceiver.notificationHandler = notificationHandler;
    }

    /**
     * Stores the NotificationLinkRouter in notificationLaunchDataFactory.
     */
    public static void injectNotificationStorage(ScheduledNotificationReceiver scheduledNotificationReceiver, NotificationLinkRouter notificationLinkRouter) {
        scheduledNotificationReceiver.notificationLaunchDataFactory = notificationLinkRouter;
    }

    public static void injectScheduler(ScheduledNotificationReceiver scheduledNotificationReceiver, PeriodicNotificationScheduler periodicNotificationScheduler) {
        scheduledNotificationReceiver.notificationScheduler = periodicNotificationScheduler;
    }
}
