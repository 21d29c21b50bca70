/*
 * Drives JournalEntryFirebaseRepository over the shared FirebaseDatabase instance. insertItem is
 * blocked on to get the new id, and updateItem and removeItem are blocked on until they finish.
 * Reads go through the observeItems and observeItemById streams via the latest helper, which
 * subscribes, runs the main looper until a first value arrives and returns the newest one. Each
 * test uses its own user, u1 or u2, so their entries don't mix.
 */
package com.torrono.app.journal.data.firebase

import android.os.Looper
import app.data.factory.FirebaseJournalEntryMapper
import app.image.mapper.FirebaseImageMapper
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.time.Duration
import journal2.JournalEntry
import launcher.Launch
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource
import java.util.concurrent.TimeUnit

/** Create and edit a journal entry through the journal repository over the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class JournalEntryFirebaseRepositoryTest {

    private val repository = JournalEntryFirebaseRepository(FirebaseDatabase.getInstance(), FirebaseJournalEntryMapper(FirebaseImageMapper()))

    /**
     * Only a value ends the wait, with a 30-second bound on the loop; the newest value seen is
     * returned.
     */
    private fun <T> Observable<T>.latest(): T {
        val observer = test()
        Launch.runUntil({ observer.valueCount() != 0 }, Duration.ofSeconds(30))
        observer.assertNoErrors()
        return observer.values().last()
    }

    /**
     * observeItemById wraps the entry in a Resource. Its data is null once the entry has been
     * removed, which the last test relies on.
     */
    private fun entry(userId: String, entryId: String) = (repository.observeItemById(userId, entryId).latest() as Resource).data as JournalEntry?

    @Test
    fun createdEntryIsListed_andEditingChangesItsNotesAndTime() {
        val created = DateTime(2024, 3, 1, 20, 0)
        val entryId = repository.insertItem("u1", created, "A calm day").blockingGet() as String
        // The new id must be the only one listed for u1, so the user's list held nothing before.
        assertEquals(listOf(entryId), (repository.observeItems("u1").latest() as List<*>).map { (it as JournalEntry).journalEntryId })
        assertEquals("A calm day", entry("u1", entryId)!!.notes)

        val edited = DateTime(2024, 3, 1, 21, 30)
        // An edit replaces both the notes and loggedAt; the time is compared in millis.
        repository.updateItem("u1", entryId, edited, "A calm day, then a walk").blockingAwait()
        val after = entry("u1", entryId)!!
        assertEquals("A calm day, then a walk", after.notes)
        assertEquals(edited.millis, after.loggedAt.millis)
    }

    @Test
    fun blankEditClearsTheNotes_andRemovedEntryIsGone() {
        val entryId = repository.insertItem("u2", DateTime(2024, 3, 2, 8, 0), "Draft").blockingGet() as String
        // Notes of a single space count as blank, and the entry then has null notes rather than an
        // empty string.
        repository.updateItem("u2", entryId, DateTime(2024, 3, 2, 9, 0), " ").blockingAwait()
        assertNull(entry("u2", entryId)!!.notes)

        repository.removeItem("u2", entryId).blockingAwait()
        // After removeItem, the same read gives a Resource with null data instead of an error.
        assertNull(entry("u2", entryId))
    }
}
