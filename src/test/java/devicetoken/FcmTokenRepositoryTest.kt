/*
 * Saves two tokens for one user through FcmTokenRepository and reads the stored entries back from
 * the database. It then checks that saveUserToken deletes only the entry for the token it is given
 * and leaves the other in place.
 */
package devicetoken

import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.observe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The device token that pushes reach the user by, stored per user and token and removed on sign-out. */
@RunWith(RobolectricTestRunner::class)
class FcmTokenRepositoryTest {

    private val database = FirebaseDatabase.getInstance()
    private val repository = FcmTokenRepository(database)

    /**
     * Subscribes to the path and idles the main looper so the database callback is delivered. It
     * returns the latest snapshot's value: a map while the entry exists, null once it is gone.
     */
    private fun stored(path: String): Any? {
        val observer = database.getReference(path).observe().test()
        shadowOf(Looper.getMainLooper()).idle()
        return observer.awaitCount(1).values().last().value
    }

    @Test
    fun tokenIsSavedBesideTheUsersOtherTokensAndRemovedAlone() {
        // blockingAwait with a timeout returns true only if the save completed within five
        // seconds.
        assertEquals(true, repository.saveToken("push-user", "token-a").blockingAwait(5, TimeUnit.SECONDS))
        repository.saveToken("push-user", "token-b").blockingAwait(5, TimeUnit.SECONDS)

        val saved = stored("/fcm-device-tokens/push-user/token-a") as Map<*, *>
        assertEquals("google" to "token-a", saved["platform"] to saved["registrationId"])

        repository.saveUserToken("push-user", "token-a").blockingAwait(5, TimeUnit.SECONDS)
        assertNull(stored("/fcm-device-tokens/push-user/token-a"))
        assertEquals("token-b", (stored("/fcm-device-tokens/push-user/token-b") as Map<*, *>)["registrationId"])
    }
}
