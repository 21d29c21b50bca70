/*
 * Maps a journey entry to and from the key/value form stored in Firebase Realtime Database.
 * fromSnapshot reads a full entry and toMap writes one. buildCreateValues and buildNotesUpdate
 * build smaller maps for creating an entry or changing its notes.
 */
package com.torrono.app.goal.journey.data.firebase.model

import androidx.annotation.Keep

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.ServerValue

@Keep
data class FirebaseJourneyEntry(
        val id : String = "",
        val createdAt : Long = 0,
        val loggedAt : Long = 0,
        val taskId : String? = null,
        val attachments : FirebaseJourneyEntryAttachments = FirebaseJourneyEntryAttachments()
) {

    fun toMap(): Map<String, Any?> = hashMapOf(
            "id" to id,
            "createdAt" to (if (createdAt == 0L) ServerValue.TIMESTAMP else createdAt),
            "loggedAt" to loggedAt,
            "taskId" to taskId,
            "attachments" to attachments.toMap()
    )

    companion object {

        fun fromSnapshot(snapshot: DataSnapshot): FirebaseJourneyEntry {
            // Child keys are matched to the constructor parameters, and the all-default parameters
            // give the no-argument constructor the database mapper needs.
            return snapshot.getValue<FirebaseJourneyEntry>(FirebaseJourneyEntry::class.java)
        }

        fun buildCreateValues(
                id: String,
                loggedAt: Long,
                notes: String?,
                taskId: String?
        ): Map<String, Any?> =
                hashMapOf<String, Any?>(
                        "id" to id,
                        "loggedAt" to loggedAt,
                        "createdAt" to ServerValue.TIMESTAMP
                ).apply {
                    // Null notes and a null taskId are left out rather than written, so those keys
                    // are simply absent from a new entry.
                    if (notes != null) {
                        put("attachments", FirebaseJourneyEntryAttachments(notes = notes).toMap())
                    }

                    if (taskId != null) {
                        put("taskId", taskId)
                    }
                }


        // The slash key reaches the nested notes child directly, so when applied as a multi-path
        // update it leaves images alone, and a null notes value clears that child.
        fun buildNotesUpdate(loggedAt: Long, notes: String?): Map<String, Any?> = hashMapOf(
                "loggedAt" to loggedAt,
                "attachments/notes" to notes
        )


    }

}
