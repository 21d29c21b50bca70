/*
 * Checks that NotificationChannelSetup creates a general channel of high importance and a content
 * channel of low importance. It also checks that a second run leaves the same two channels.
 */
package app.notifications

import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The channels that pushes and reminders are posted on, set up after sign-in. */
@RunWith(RobolectricTestRunner::class)
class NotificationChannelSetupTest {

    @Test
    fun generalAndContentChannelsAreCreatedOnceWhenRunTwice() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        val setup = NotificationChannelSetup(manager)
        val channels = setup.setUpChannels()
        // No channel exists yet because the work of setUpChannels has not been awaited.
        assertEquals(0, manager.notificationChannels.size)

        channels.await()
        setup.setUpChannels().await()

        assertEquals(
            mapOf("general" to NotificationManager.IMPORTANCE_HIGH, "content" to NotificationManager.IMPORTANCE_LOW),
            manager.notificationChannels.associate { it.id to it.importance }
        )
    }
}
