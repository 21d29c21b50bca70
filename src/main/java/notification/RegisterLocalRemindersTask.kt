package notification

import com.google.firebase.database.c_2
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirstOrNull

/**
 * Written from its callers: NotificationSyncProvider builds it from a stream and the database, and
 * UserAuthHandler runs it among the background steps after sign-in. run() waits until the stream
 * has handed its first value (the reminders are there to register) and then returns.
 */
class RegisterLocalRemindersTask(
    private val stream: Observable<*>,
    private val database: c_2,
) {
    suspend fun run() {
        stream.awaitFirstOrNull()
    }
}
