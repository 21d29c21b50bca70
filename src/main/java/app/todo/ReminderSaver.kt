/*
 * Stores a reminder at a path built from its own id, picking the single or recurring subnode by
 * its type, so saving an existing id overwrites that entry.
 */
package app.todo

import app.auth2.Session
import reminder.Reminder
import app.goal.reminder.ReminderMapper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.getReference2
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst

class ReminderSaver(
    private val session: Observable<Session>,
    private val database: FirebaseDatabase
) {
    suspend fun saveReminder(goalId: String, reminder: Reminder) {
        val firebaseUser = session.awaitFirst().currentUser

        // Skipped when the first session value has no current user or user id; neither write is
        // awaited.
        firebaseUser?.userId?.let { userId ->
            when (reminder) {
                is Reminder.Single ->
                    database.getReference2("/todo-tasks/$userId/$goalId/reminders/single/${reminder.id}")
                        .setValue(ReminderMapper.toFirebaseSingleReminder(reminder))

                is Reminder.Recurring ->
                    database.getReference2("/todo-tasks/$userId/$goalId/reminders/recurring/${reminder.id}")
                        .setValue(ReminderMapper.toFirebaseRecurringReminder(reminder).toMap())
            }
        }
    }
}
