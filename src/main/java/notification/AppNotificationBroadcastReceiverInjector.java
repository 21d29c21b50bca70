/*
 * Static helpers that each write one dependency into a field of an
 * AppNotificationBroadcastReceiver, with no null check and no return value. Go by each body for
 * the field written: injectAppNotifications sets notificationHandler, injectNotificationContent
 * sets scheduler, injectPreferences sets coroutineScope, injectReminderFactory sets
 * fetchAggregatedNotificationTask, injectReminderStore sets appNotificationDao and
 * injectRemoteConfig sets eventLogger.
 */
package notification;

import com.torrono.app.notification.common.NotificationHandler;
import com.torrono.app.notification.reminder.AppNotificationBroadcastReceiver;
import com.torrono.app.notification.reminder.AppNotificationDao;
import com.torrono.app.notification.reminder.AppNotificationScheduler;
import com.torrono.app.notification.reminder.ReminderNotificationFactory;

import app.events.EventListener;

import app.goal.complete.GetGoalStreamUseCase;

import callback.ResultCallback;

public abstract class AppNotificationBroadcastReceiverInjector {
   public static final void injectAppNotifications(AppNotificationBroadcastReceiver receiver, NotificationHandler notificationHandler) {
      receiver.notificationHandler = notificationHandler;
   }

   public static final void injectCrashLogger(AppNotificationBroadcastReceiver receiver, ResultCallback crashLogger) {
      receiver.crashLogger = crashLogger;
   }

   public static final void injectNotificationContent(AppNotificationBroadcastReceiver receiver, AppNotificationScheduler scheduler) {
      receiver.scheduler = scheduler;
   }

   /**
    * The argument typed GetGoalStreamUseCase is stored in the field named coroutineScope.
    */
   public static final void injectPreferences(AppNotificationBroadcastReceiver receiver, GetGoalStreamUseCase coroutineScope) {
      receiver.coroutineScope = coroutineScope;
   }

   public static final void injectReminderFactory(AppNotificationBroadcastReceiver receiver, ReminderNotificationFactory fetchAggregatedNotificationTask) {
      receiver.fetchAggregatedNotificationTask = fetchAggregatedNotificationTask;
   }

   public static final void injectReminderStore(AppNotificationBroadcastReceiver receiver, AppNotificationDao appNotificationDao) {
      receiver.appNotificationDao = appNotificationDao;
   }

   public static final void injectRemoteConfig(AppNotificationBroadcastReceiver receiver, EventListener eventLogger) {
      receiver.eventLogger = eventLogger;
   }
}
