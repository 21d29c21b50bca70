/*
 * Writes the given LocalNotificationSyncer into the worker's syncTaskRemindersTask field, with no
 * null check.
 */
package notification;

import com.torrono.app.notification.reminder.LocalNotificationSyncer;
import com.torrono.app.notification.reminder.SyncLocalAppNotificationsWorker;

public abstract class SyncLocalAppNotificationsWorkerInjector {
   public static final void injectSyncSettings(SyncLocalAppNotificationsWorker worker, LocalNotificationSyncer syncTaskRemindersTask) {
      worker.syncTaskRemindersTask = syncTaskRemindersTask;
   }
}
