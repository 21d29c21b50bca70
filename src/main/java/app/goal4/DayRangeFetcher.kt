package app.goal4

import app.agenda3.AgendaRepository
import app.auth2.Session
import app.ui.extensions.toV2Completable2
import o20.a
import o20.c
import org.joda.time.LocalDate

class DayRangeFetcher(private val session: ux.q_2<Session>, private val dayRepository: AgendaRepository) {

    suspend fun loadDays(scopeId: String, start: LocalDate, end: LocalDate) {
        // Without a signed-in user the call returns without loading anything and without error.
        val user = session.c().currentUser ?: return
        dayRepository.observeTasksBetween(user.id, scopeId, start, end).toV2Completable2().a()
    }
}
