/*
 * Agenda events for the UI; the only one carries a created journal entry's identifiers and day.
 */
package app.agenda

import org.joda.time.LocalDate

sealed class AgendaEvent {
    data class JournalEntryCreated(
        val ownerId: String,
        val goalId: String,
        val taskId: String,
        val entryId: String,
        val loggedAt: LocalDate
    ) : AgendaEvent()
}
