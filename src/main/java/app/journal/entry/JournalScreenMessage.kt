/*
 * Closed set of journal screen messages: idle, a state to render, or a user action.
 */
package app.journal.entry

import journal3.JournalEntryScreenState

sealed class JournalScreenMessage {
    object Idle: JournalScreenMessage()
    data class RenderScreenState(val state: JournalEntryScreenState): JournalScreenMessage()
    data class UserEvent(val event: JournalUserAction): JournalScreenMessage()
}
