/*
 * Awaits the first session emission and returns at once if it has no current user. Otherwise it
 * suspends until the agenda repository's task query for that user, scope and date range, converted
 * to a completable, completes.
 */
package app.goal4

import app.agenda3.AgendaRepository
import app.auth2.Session
import app.ui.extensions.toV2Completable2
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.LocalDate

class DayRangeFetcher(private val session: io.reactivex.Observable<Session>, private val dayRepository: AgendaRepository) {

    suspend fun loadDays(scopeId: String, start: LocalDate, end: LocalDate) {
        val user = session.awaitFirst().currentUser ?: return
        dayRepository.observeTasksBetween(user.userId, scopeId, start, end).toV2Completable2().await()
    }
}
