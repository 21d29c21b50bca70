/*
 * Converts journal entries between Firebase snapshots and the key-value maps written back to the
 * database. buildEntryMap builds a complete new-entry map, and buildNotesUpdate builds a partial
 * map whose "attachments/notes" key is a child path. toMap serialises an existing entry,
 * delegating attachments to FirebaseJournalEntryAttachments.toMap.
 */
package com.torrono.app.journal.data.firebase

import androidx.annotation.Keep
import com.google.firebase.database.DataSnapshot
import eg.f_2

@Keep
data class FirebaseJournalEntry(
    val id: String = "",
    val createdAt: Long = 0L,
    val loggedAt: Long = 0L,
    val taskId: String? = null,
    val attachments: FirebaseJournalEntryAttachments = FirebaseJournalEntryAttachments()
) {
    companion object {
        fun buildEntryMap(
            id: String,
            loggedAt: Long,
            notes: String?,
            taskId: String? = null
        ): Map<String, Any?> {
            val map = HashMap<String, Any?>().apply {
                put("id", id)
                put("loggedAt", loggedAt)
                put("createdAt", f_2.a)
                // Blank notes such as "  " leave out the attachments key entirely, so no empty
                // attachment map is stored.
                if (notes != null && !notes.isBlank()) {
                    put("attachments", FirebaseJournalEntryAttachments(notes = notes).toMap())
                }
                // A null taskId leaves the key absent, whereas toMap always writes taskId, even
                // when it is null.
                if (taskId != null) {
                    put("taskId", taskId)
                }
            }

            return map
        }

        fun buildNotesUpdate(loggedAt: Long, notes: String?): Map<String, Any?> {
            return HashMap<String, Any?>().apply {
                put("loggedAt", loggedAt)
                // Null or blank notes both put null under this key.
                put("attachments/notes", notes?.takeUnless { it.isBlank() })
            }
        }

        fun fromSnapshot(snapshot: DataSnapshot): FirebaseJournalEntry? {
            // Returns null when the snapshot holds no value, and fields missing from the data keep
            // their constructor defaults.
            return snapshot.getValue(FirebaseJournalEntry::class.java)
        }
    }

    fun toMap(): Map<String, Any?> {
        val payload = HashMap<String, Any?>().apply {
            put("id", this@FirebaseJournalEntry.id)
            put(
                "createdAt",
                if (createdAt == 0L) f_2.a else this@FirebaseJournalEntry.createdAt
            )
            put("loggedAt", this@FirebaseJournalEntry.loggedAt)
            put("taskId", this@FirebaseJournalEntry.taskId)
            put("attachments", this@FirebaseJournalEntry.attachments.toMap())
        }

        return payload
    }
}
