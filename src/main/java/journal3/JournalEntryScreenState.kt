/*
 * Holds immutable journal entry screen data, defaulting to the current time, no actions or text,
 * and a hidden progress bar.
 */
package journal3

import org.joda.time.DateTime

data class JournalEntryScreenState(
    val datetime: DateTime = DateTime.now(),
    val availableActions: Set<EntryAction> = emptySet(),
    val title: String? = null,
    val notes: String? = null,
    val imageAttachmentUrl: String? = null,
    val isProgressBarVisible: Boolean = false
)
