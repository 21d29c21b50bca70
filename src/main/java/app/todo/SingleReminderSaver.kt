/*
 * Creates a new single reminder for a goal at the given time, using a pushed key under the user's
 * single reminders node as its id.
 */
package app.todo

import app.auth2.Session
import reminder.Reminder
import app.goal.reminder.ReminderMapper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.getReference2
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.DateTime

class SingleReminderSaver(
    private val session: Observable<Session>,
    private val database: FirebaseDatabase
) {
    suspend fun saveSingleReminder(goalId: String, reminderTime: DateTime) {
        val firebaseUser = session.awaitFirst().currentUser

        firebaseUser?.userId?.let { userId ->
            val ref = database.getReference2("/todo-tasks/$userId/$goalId/reminders/single").push()
            val reminderId = ref.key!!
            // The write is started but not awaited, and a missing user skips it with no error.
            ref.setValue(ReminderMapper.toFirebaseSingleReminder(Reminder.Single(reminderId, reminderTime)))
        }
    }
}
