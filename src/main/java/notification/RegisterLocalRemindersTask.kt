package notification

import android.content.Context
import com.google.firebase.database.c_2
import com.torrono.app.notification.reminder.SyncLocalAppNotificationsWorker

/**
 * Written from its callers: NotificationSyncProvider builds it from the app and the database, and
 * UserAuthHandler runs it among the background steps after sign-in. run() registers the signed-in
 * user's local reminders: it enqueues the reminder sync (SyncLocalAppNotificationsWorker, whose
 * LocalNotificationSyncer sets an alarm through AppNotificationScheduler for each goal task and
 * to-do reminder), replacing any earlier one so that it runs now for this user.
 */
class RegisterLocalRemindersTask(
    private val app: Context,
    private val database: c_2,
) {
    suspend fun run() {
        SyncLocalAppNotificationsWorker.schedule(app, replace = true)
    }
}
