/*
 * Records when the signed-in user was last seen by writing a server-side timestamp to that user's
 * lastSeenAt field; the call suspends until the write completes.
 */
package app.session

import app.auth2.Session
import com.google.firebase.database.ServerValue.TIMESTAMP as ServerTimestamp
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.getReference2
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.tasks.await
import io.reactivex.Observable as q_2
class LastSeenUpdater(
    private val session: q_2<Session>,
    private val database: FirebaseDatabase
) {
    suspend fun updateLastSeen() {
        // Uses the first session the stream emits and returns without writing if no user is signed
        // in.
        val user = session.awaitFirst().currentUser ?: return
        database
            .getReference2("user-metadata/${user.userId}")
            .child("lastSeenAt")
            .setValue(ServerTimestamp)
            .await()
    }
}
