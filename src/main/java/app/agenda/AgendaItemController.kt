/*
 * Turns agenda task check-ins and unchecks into outcomes pushed on three hot streams. Each suspend
 * method awaits its use case, then maps the sealed result to an event, an error or an effect on a
 * relay that callers observe through read-only properties. PublishRelay replays nothing, so
 * observers must subscribe before calling these methods. Not-found check-ins and successful
 * unchecks emit nothing.
 */
package app.agenda

import app.agenda.CheckInAction.CheckInResult
import app.agenda.UncheckAction.UncheckResult
import app.planning.PlanItemType
import org.joda.time.DateTime
import org.joda.time.LocalDate
import io.reactivex.Observable as q_2

class AgendaItemController(
  private val checkAgendaItemUseCase: CheckInAction,
  private val uncheckAgendaItemUseCase: UncheckAction,
) {
  /**
   * Relays never terminate, so an emitted error does not end subscriptions.
   */
  private val errorSubject = com.jakewharton.rxrelay2.PublishRelay.create<AgendaError>()
  private val checkedEventsSubject = com.jakewharton.rxrelay2.PublishRelay.create<AgendaEvent>()
  private val goalCompletionsSubject = com.jakewharton.rxrelay2.PublishRelay.create<AgendaItemEffect>()

  val goalCompletions: q_2<AgendaItemEffect>
    get() = goalCompletionsSubject
  val checkedEvents: q_2<AgendaEvent>
    get() = checkedEventsSubject
  val errors: q_2<AgendaError>
    get() = errorSubject

  suspend fun checkAgendaItem(
    ownerId: String,
    goalId: String,
    taskId: String,
    loggedAt: DateTime,
    planItemType: PlanItemType,
  ) {
    val result =
      checkAgendaItemUseCase.checkIn(
        ownerId,
        goalId,
        taskId,
        loggedAt,
        planItemType,
      )
    when (result) {
      is CheckInResult.Success -> {
        // The journal event fires only when the use case reports an entry id, and the date comes
        // from loggedAt in that DateTime's own time zone.
        result.entryId?.let { entryId ->
          val date = loggedAt.toLocalDate()
          checkedEventsSubject.accept(
            AgendaEvent.JournalEntryCreated(
              ownerId,
              goalId,
              taskId,
              entryId,
              date,
            ),
          )
        }
        // This is checked apart from the entry id, so one success can emit both a journal event
        // and a goal-completed effect.
        if (result.wasLastGoalTask) {
          goalCompletionsSubject.accept(AgendaItemEffect.MarkGoalCompleted(ownerId, goalId))
        }
      }
      is CheckInResult.CheckInFailure.Rejected -> errorSubject.accept(
        AgendaError.CheckInTaskOnFutureDateForbidden,
      )
      is CheckInResult.CheckInFailure.NotFound -> Unit
    }
  }

  suspend fun uncheckAgendaItem(
    ownerId: String,
    goalId: String,
    taskId: String,
    loggedAt: LocalDate,
    ignoreDetails: Boolean,
  ) {
    val result =
      uncheckAgendaItemUseCase.uncheck(
        ownerId,
        goalId,
        taskId,
        loggedAt,
        ignoreDetails,
      )
    // This is built on every call but carried only by the two failure effects, so a subscriber
    // gets back the exact arguments of the refused uncheck.
    val pendingUncheck =
      PendingGoalTaskUncheck(
        ownerId,
        goalId,
        taskId,
        loggedAt,
      )
    return when (result) {
      UncheckResult.UncheckSuccess -> Unit
      is UncheckResult.UncheckFailure.EntryHasDetails ->
        goalCompletionsSubject.accept(
          AgendaItemEffect.JournalEntryWithDetailsExists(
            pendingUncheck,
          ),
        )
      is UncheckResult.UncheckFailure.MultipleEntries ->
        goalCompletionsSubject.accept(
          AgendaItemEffect.MultipleJournalEntriesExists(pendingUncheck),
        )
    }
  }
}
