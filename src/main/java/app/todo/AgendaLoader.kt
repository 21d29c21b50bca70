/*
 * Sends the agenda repository one task's dates, existing days false and a start date true, for the
 * signed-in user; nothing happens without a current user.
 */
package app.todo

import app.agenda.DayPlanIndex
import app.agenda3.AgendaRepository
import app.auth2.Session
import io.reactivex.Observable
import kotlinx.coroutines.rx2.awaitFirst
import org.joda.time.LocalDate

class AgendaLoader(
        private val session: Observable<Session>,
        private val agendaDataStream: Observable<DayPlanIndex>,
        private val dayRepository: AgendaRepository
) {

    suspend fun loadAgenda(id: String, initialDate: LocalDate) {
        val user = session.awaitFirst().currentUser ?: return
        val index = agendaDataStream.awaitFirst()
        val currentDates = index.taskDates[id].orEmpty()
        // A repeated key keeps its last pair, so initialDate wins: dates {Mon, Tue} with
        // initialDate Tue give {Mon=false, Tue=true}.
        val changeMap = (currentDates.map { it to false } + (initialDate to true)).toMap()
        dayRepository.observeDayPlans(user.userId, id, changeMap).subscribe()
    }
}
