/*
 * Robolectric tests for FirebaseAuthRepository. They cover reading premium access and user
 * accounts from a loaded JSON tree, and the signed-in user's id from FirebaseAuth. Each stream is
 * subscribed with test(), and the looper runs for up to twenty seconds until every observer has at
 * least one value.
 */
package auth.repository

import android.os.Looper
import app.user2.UserAccount
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import java.time.Duration
import launcher.Launch
import mapper.UserMapper
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Premium access and the account as the database holds them, and the signed-in user's id. */
@RunWith(RobolectricTestRunner::class)
class FirebaseAuthRepositoryTest {

    private fun idleUntil(done: () -> Boolean) = Launch.runUntil({ done() }, Duration.ofSeconds(20))

    @Test
    fun accessIsTheStoredFlag_anAbsentUserHasNeitherAccessNorAccount() {
        // pat has a premium flag and a user record, and sam has neither, so sam's streams show the
        // absent case.
        FirebaseDatabase.getInstance().loadJson("""{"roles":{"premium":{"pat":true}},"users":{"pat":{"id":"pat","createdAt":1000,"name":"Pat","email":"pat@example.org"}}}""")
        val repository = FirebaseAuthRepository(FirebaseDatabase.getInstance(), FirebaseAuth.getInstance(), UserMapper())
        val access = repository.observeAccess("pat").test()
        val noAccess = repository.observeAccess("sam").test()
        val account = repository.observeAccessFor("pat").test()
        val noAccount = repository.observeAccessFor("sam").test()
        idleUntil { listOf(access, noAccess, account, noAccount).all { it.onNextEvents.isNotEmpty() } }
        assertEquals(listOf(true), access.onNextEvents)
        assertEquals(listOf(false), noAccess.onNextEvents)
        // createdAt 1000 is mapped to DateTime(1000), a millisecond instant, in the UserAccount.
        assertEquals(listOf(UserAccount("pat", DateTime(1000), "Pat", "pat@example.org")), account.onNextEvents)
        // For an absent user the account stream emits a single null value.
        assertEquals(listOf(null), noAccount.onNextEvents)
    }

    @Test
    fun theAccessStreamGivesTheSignedInUsersId() {
        FirebaseAuth.getInstance().signInForStart("pat", "pat@example.org")
        // The id comes from the sign-in made before the repository is built.
        val id = FirebaseAuthRepository(FirebaseDatabase.getInstance(), FirebaseAuth.getInstance(), UserMapper()).getAccessStream().test()
        idleUntil { id.onNextEvents.isNotEmpty() }
        assertEquals(listOf("pat"), id.onNextEvents)
    }
}
