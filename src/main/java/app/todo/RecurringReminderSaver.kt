package app.todo

import app.auth2.Session
import reminder.Reminder
import app.goal.reminder.ReminderMapper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.getReference2
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.LocalTime

class RecurringReminderSaver(
    private val session: Observable<Session>,
    private val database: FirebaseDatabase
) {
    suspend fun saveRecurringReminder(
        goalId: String,
        reminderTime: LocalTime,
        reminderDays: Set<Int>
    ) {
        val firebaseUser = session.awaitFirst().currentUser

        firebaseUser?.userId?.let { userId ->
            val ref = database.getReference2("/todo-tasks/$userId/$goalId/reminders/recurring").push()
            // Firebase generates the push key on the client, so it exists before the write and
            // becomes the reminder id.
            val reminderId = ref.key!!
            // The returned Task is not awaited, so this function returns before the write
            // finishes.
            ref.setValue(
                ReminderMapper.toFirebaseRecurringReminder(
                    Reminder.Recurring(reminderId, reminderTime, reminderDays.map { app.util.time.Weekday.ofIsoDay(it) }.toSet())
                )
            )
        }
    }
}
