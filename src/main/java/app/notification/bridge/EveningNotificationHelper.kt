/*
 * Supplies evening-reminder notification content, either awaited from EveningNotifier's reactive
 * result or built synchronously from app resources.
 */
package app.notification.bridge

import android.content.Context
import com.torrono.app.notification.common.NotificationContent
import app.notification.daily.DailyReminderFactory
import app.notification.reflect.EveningNotifier
import kotlinx.coroutines.rx2.await

class EveningNotificationHelper(
    private val context: Context,
    private val getEveningNotificationContentTask: EveningNotifier
) {
    suspend fun fetchContent(): NotificationContent {
        // await suspends until the Rx source emits; the result is cast, so a value that is not
        // NotificationContent throws ClassCastException.
        return getEveningNotificationContentTask.buildEveningNotification().await() as NotificationContent
    }

    fun getNotificationResources(): NotificationContent {
        return DailyReminderFactory.createDailyReminder(context.resources)
    }
}
