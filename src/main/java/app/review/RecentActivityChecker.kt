/*
 * Reports whether the signed-in user has more than one reflection dated today or yesterday, using
 * the first value of the session and of that user's stored state.
 */
package app.review

import app.auth2.Session
import kotlinx.coroutines.rx2.awaitFirst as c
import org.joda.time.Days
import org.joda.time.LocalDate
import app.settings3.LocalStore
import io.reactivex.Observable as q_2
class RecentActivityChecker(
    private val session: q_2<Session>,
    private val repository: LocalStore
) {
    /**
     * Returns true if more than one reflection of the current user falls within the last two days.
     */
    suspend fun hasRecentRecords(): Boolean {
        val currentSession = session.c()
        // Without a current user the answer is false.
        val userId = currentSession.currentUser?.userId ?: return false
        val dailyUserState = repository.observe(userId).c() as app.session3.DailyTorronoUserState
        val today = LocalDate.now()
        // A day gap below 2 keeps today (0) and yesterday (1); two days back gives 2 and is
        // dropped.
        val lastTwoRecords = (dailyUserState.reflectionState as List<app.session3.ReflectionState>)
            .filter { state -> Days.daysBetween(state.dateTime.toLocalDate(), today).days < 2 }
        return lastTwoRecords.map { it.dateTime }.size > 1
    }
}
