/*
 * Clears a goal's whole reminders node, which holds both the single and recurring subnodes, for
 * the current session user.
 */
package app.todo

import app.auth2.Session
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.getReference2
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

class ReminderDeleter(
    private val session: Observable<Session>,
    private val database: FirebaseDatabase
) {
    suspend fun deleteReminders(goalId: String) {
        val firebaseUser = session.awaitFirst().currentUser

        // With no current user or userId nothing is removed, and the removal itself is not
        // awaited.
        firebaseUser?.userId?.let { userId ->
            database.getReference2("/todo-tasks/$userId/$goalId/reminders").removeValue()
        }
    }
}
