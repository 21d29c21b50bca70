/*
 * Checks the plain maps that FirebaseJournalEntry builds for writing a journal entry.
 * buildEntryMap is used for a new entry and buildNotesUpdate for an edit of its notes and time.
 * Only the returned maps' keys and values are read; no database is involved.
 */
package com.torrono.app.journal.data.firebase

import com.google.firebase.database.ServerValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/** The maps a journal entry is written with when it is created and when its notes are edited. */
class FirebaseJournalEntryTest {

    @Test
    fun newEntryGetsServerCreationTimeAndLeavesOutBlankNotesAndMissingTask() {
        // Notes of only spaces count as blank, so the map has no attachments child at all. With no
        // task id passed, it has no taskId key either.
        val blank = FirebaseJournalEntry.buildEntryMap("e1", 1000L, "  ")
        assertEquals(ServerValue.TIMESTAMP, blank["createdAt"])
        assertFalse(blank.containsKey("attachments"))
        assertFalse(blank.containsKey("taskId"))

        val full = FirebaseJournalEntry.buildEntryMap("e2", 2000L, "Went well", "t1")
        assertEquals("t1", full["taskId"])
        assertEquals(mapOf("e2" to 2000L), mapOf(full["id"] to full["loggedAt"]))
        assertEquals("Went well", (full["attachments"] as Map<*, *>)["notes"])
    }

    @Test
    fun editedNotesOnlyTouchTheNotesChildAndBlankNotesClearIt() {
        val update = FirebaseJournalEntry.buildNotesUpdate(3000L, " ")
        // The update's keys are child paths, so only loggedAt and the notes child are named. The
        // null value that blank notes give is what clears the notes.
        assertEquals(setOf("loggedAt", "attachments/notes"), update.keys)
        assertNull(update["attachments/notes"])
    }
}
