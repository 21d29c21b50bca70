/*
 * Effects the agenda controller emits: an uncheck refused over details or duplicate entries, or a
 * goal to mark completed.
 */
package app.agenda

sealed class AgendaItemEffect {
  data class JournalEntryWithDetailsExists(val pendingUncheck: PendingGoalTaskUncheck) : AgendaItemEffect()
  data class MultipleJournalEntriesExists(val pendingUncheck: PendingGoalTaskUncheck) : AgendaItemEffect()
  data class MarkGoalCompleted(val ownerId: String, val goalId: String) : AgendaItemEffect()
}
