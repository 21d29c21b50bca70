/*
 * User actions on the journal entry screen, kept in a sealed hierarchy so that a when can cover
 * every case, with separate actions for the date, the time, the notes and the image attachment.
 */
package app.journal.entry

import android.net.Uri
import org.joda.time.LocalDate
import org.joda.time.LocalTime

sealed class JournalUserAction {
    data class SetLogDate(val date: LocalDate): JournalUserAction()
    data class SetLogTime(val time: LocalTime): JournalUserAction()
    data class SetNotesText(val notes: String): JournalUserAction()
    /**
     * A camera capture carries both a file path and a content URI, while a gallery pick carries
     * only a URI.
     */
    data class SetImageAttachmentFromCamera(
        val filePath: String,
        val contentUri: Uri
    ): JournalUserAction()
    data class SetImageAttachmentFromGallery(val imageUri: Uri): JournalUserAction()
    object CancelImageAttachment: JournalUserAction()
    object ClearImageAttachment: JournalUserAction()
    object RemoveImageAttachment: JournalUserAction()
}
