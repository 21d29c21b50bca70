/*
 * Tests DataSyncer.syncData against a Firebase database loaded from JSON. With a session that has
 * a user scope, the event data lands under that user and the event name. With a session that has
 * no scope, the tree is left as loaded. read subscribes to a reference and runs the main looper,
 * so the first snapshot can arrive.
 */
package app.firebase

import app.auth2.Session
import app.auth2.UserScope
import android.os.Looper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.observe
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A flow's machine event is written under machine/events/<user>/<event>, and only for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class DataSyncerTest {

    @Test
    fun signedInUserEventIsWrittenUnderItsPath() {
        val database = FirebaseDatabase.getInstance()
        database.loadJson("{}")
        runBlocking { DataSyncer(Observable.just(Session(UserScope("u1"))), database).syncData("quiz", mapOf("score" to 3L)) }
        val written = read(database, "machine/events/u1/quiz") as Map<*, *>
        // The data sits one level below the event name under a single generated child key. The
        // test takes the only value rather than naming that key.
        assertEquals(mapOf("score" to 3L), written.values.single())
    }

    @Test
    fun signedOutSessionWritesNothing() {
        val database = FirebaseDatabase.getInstance()
        // A node that already exists under events shows that nothing is added or replaced when no
        // user is signed in.
        database.loadJson("""{"machine":{"events":{"u0":"kept"}}}""")
        runBlocking { DataSyncer(Observable.just(Session(null)), database).syncData("quiz", mapOf("score" to 3L)) }
        assertEquals(mapOf("u0" to "kept"), read(database, "machine/events"))
    }

    private fun read(database: FirebaseDatabase, path: String): Any? {
        val snapshots = database.getReference(path).observe().test()
        shadowOf(Looper.getMainLooper()).idle()
        // awaitCount waits for the first snapshot. Its value is the plain map or scalar stored at
        // the path.
        return snapshots.awaitCount(1).values().single().value
    }
}
