/*
 * Writes a named event and its parameters to Firebase for the current user. It reads the first
 * session the observable emits, and writes nothing when no user is signed in.
 */
package app.firebase

import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.rx2.awaitFirst
import app.auth2.Session
import io.reactivex.Observable

class DataSyncer(
    private val session: Observable<Session>,
    private val database: FirebaseDatabase
) {
    suspend fun syncData(
        event: String,
        params: Map<String, Any?>
    ) {
        session.awaitFirst().currentUser?.let { user ->
            MachineEventWriter.writeMachineEvent(
                database,
                user.userId,
                event,
                params
            )
        }
    }
}
