/*
 * Calls NotificationService.onMessageReceived directly with RemoteMessages built from a Bundle of
 * string pairs. What the NotificationManager then shows is read through Robolectric's shadow. A
 * shown notification's content intent is unwrapped to its saved Intent to check the target
 * activity and the route extra copied from the message. The three cases are a message with title
 * and body, a second message replacing the first, and a message with only data.
 */
package com.torrono.app.notification

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.torrono.app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push message as Firebase hands it to the manifest's messaging service: its notification opens MainActivity with the message's data. */
@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    private val service = Robolectric.setupService(NotificationService::class.java)
    /**
     * A getter, so each read takes a fresh list of the manager's notifications.
     */
    private val shown get() = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Every pair becomes a string extra. The tests expect the gcm.n.title and gcm.n.body values as
     * the shown title and text, and route as the opened intent's extra.
     */
    private fun message(vararg pairs: Pair<String, String>) = RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun aMessageWithANotificationIsShownAndOpensMainActivityWithItsData() {
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "New course", "gcm.n.body" to "Open it now", "route" to "content/42"))

        // single() also fails unless exactly one notification is shown.
        val notification = shown.single()
        assertEquals("New course", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Open it now", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("content/42", opened.getStringExtra("route"))
    }

    @Test
    fun aSecondMessageWhileTheFirstIsShownOpensWithItsOwnData() {
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "New course", "route" to "content/42"))
        // The second message must take the first one's place, since single() below requires one
        // notification. Its intent must carry content/43, not the first message's content/42.
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "New story", "route" to "content/43"))
        assertEquals("content/43", shadowOf(shown.single().contentIntent).savedIntent.getStringExtra("route"))
    }

    @Test
    fun aDataOnlyMessageShowsNothing() {
        // With only a route key and no gcm.n. keys, nothing is posted.
        service.onMessageReceived(message("route" to "content/42"))
        assertTrue(shown.isEmpty())
    }
}
