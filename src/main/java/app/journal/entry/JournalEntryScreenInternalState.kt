/*
 * Immutable snapshot of the journal entry screen's editable fields and image upload status, with
 * datetime defaulting to construction time.
 */
package app.journal.entry

import journal2.ImageAction
import org.joda.time.DateTime

internal data class JournalEntryScreenInternalState(
    val notes: String? = null,
    val title: String? = null,
    val datetime: DateTime = DateTime.now(),
    val remoteImageUrl: String? = null,
    val imageAction: ImageAction? = null,
    val isImageUploading: Boolean = false
)
