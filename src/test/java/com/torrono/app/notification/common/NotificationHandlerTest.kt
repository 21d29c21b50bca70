/*
 * Shows two notifications under the same id through NotificationHandler and reads the result from
 * the NotificationManager's shadow. The second call must replace the first. The one that remains
 * must carry the second text, the general channel, the given PendingIntent and the auto-cancel
 * flag.
 */
package com.torrono.app.notification.common

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** How a push or a reminder is shown: on the general channel, opening its intent, one per id. */
@RunWith(RobolectricTestRunner::class)
class NotificationHandlerTest {

    @Test
    fun aNotificationShowsItsTextAndOpensItsIntentAndTheSameIdReplacesIt() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(NotificationManager::class.java)
        val open = PendingIntent.getActivity(context, 0, Intent("open"), PendingIntent.FLAG_IMMUTABLE)
        val handler = NotificationHandler(context, manager)

        // Both calls use id 1008 and the same PendingIntent, and only the text differs. A second
        // notification, or the first text surviving, would fail the checks below.
        handler.showNotification(1008, NotificationContent("morning", "Good morning", "Plan your day"), open)
        handler.showNotification(1008, NotificationContent("morning", "Good morning", "Three tasks today"), open)

        val shown = shadowOf(manager).allNotifications
        assertEquals(1, shown.size)
        val notification = shadowOf(manager).getNotification(1008)
        assertEquals("Good morning", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Three tasks today", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("general", notification.channelId)
        assertEquals(open, notification.contentIntent)
        // Masking with FLAG_AUTO_CANCEL isolates that bit from any other flags the notification
        // has.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags and Notification.FLAG_AUTO_CANCEL)
    }
}
