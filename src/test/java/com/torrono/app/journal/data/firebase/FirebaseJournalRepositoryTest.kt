/*
 * Exercises FirebaseJournalRepository through its DayPlanApi interface, over a FirebaseDatabase
 * loaded with an empty JSON tree. Each test logs an entry with logEntry and then reads it back
 * through observeEntry, fetchDayPlan or the task's own path. Every read or write goes through
 * latest or complete. Both subscribe a TestSubscriber and use settle to idle the main looper until
 * the stream answers, then fail on any error. All tests use user u1, goal g1 and task t1, so
 * entries are told apart only by the id that logEntry returns.
 */
package com.torrono.app.journal.data.firebase

import android.os.Looper
import app.data.factory.FirebaseJournalEntryMapper
import app.goal.remote.DayPlanApi
import app.goals2.GoalJournalEntry
import app.goal.data2.GoalPaths
import app.goals3.GoalJournalEntryUseCase
import app.image.mapper.FirebaseImageMapper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.observe
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.observers.TestSubscriber
import java.util.concurrent.TimeUnit

/** The goal journey's entries as the goal screens log, illustrate and delete them, over the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class FirebaseJournalRepositoryTest {

    /**
     * JUnit builds a new instance of the test class for each test, so this load runs before every
     * test.
     */
    private val database = FirebaseDatabase.getInstance().apply { loadJson("{}") }
    private val repository: DayPlanApi = FirebaseJournalRepository(database, FirebaseJournalEntryMapper(FirebaseImageMapper()))

    /** Idles the main looper until the stream has sent something (no blocking await: the stand-in answers on the main looper). */
    private fun idleUntil(done: () -> Boolean) {
        Launch.runUntil({ done() }, Duration.ofSeconds(30))
    }

    private fun <T> TestSubscriber<T>.settle(): TestSubscriber<T> {
        // Any event ends the wait: a value, a completion or an error. An error stops the loop too,
        // so assertNoErrors can fail the test at once.
        idleUntil { onNextEvents.isNotEmpty() || onCompletedEvents.isNotEmpty() || onErrorEvents.isNotEmpty() }
        assertNoErrors()
        return this
    }

    /**
     * Returns the newest value seen once the stream has settled. If the stream only completed,
     * last() on the empty list throws.
     */
    private fun <T> latest(source: rx.Observable<T>): T = TestSubscriber<T>().also { source.subscribe(it) }.settle().onNextEvents.last()

    /**
     * A Completable sends no values, so settle waits for completion or an error, and
     * assertCompleted then requires completion.
     */
    private fun complete(source: rx.Completable) = TestSubscriber<Any>().also { source.subscribe(it) }.settle().assertCompleted()

    /**
     * Logs task t1 of goal g1 for user u1 at the fixed instant 1_700_000_000_000 ms. The first
     * emitted value is taken as the new entry's id, and the cast fails if that value isn't a
     * String.
     */
    private fun logEntry(notes: String?): String =
        TestSubscriber<Any>().also { repository.observeItem("u1", "g1", "t1", DateTime(1_700_000_000_000L), notes).subscribe(it) }.settle().onNextEvents[0] as String

    @Test
    fun loggingATaskStoresItsEntryAndMarksTheTaskDone() {
        // The entry read back by that id must carry the task, the notes and the exact instant that
        // logEntry passed in.
        val entry = latest(repository.observeEntry("u1", "g1", logEntry("felt strong"))) as GoalJournalEntry
        assertEquals(listOf("t1", "felt strong", 1_700_000_000_000L), listOf(entry.taskId, entry.notes, entry.loggedAt.millis))
        // Reads the task node directly at its GoalPaths path to see that logging also set
        // completedAt. Only that the value is present is checked, not the value itself.
        val task = database.getReference(GoalPaths.Companion.taskPath("u1", "g1", "t1")).observe().test()
        idleUntil { task.valueCount() > 0 }
        assertNotNull(task.values().last().child("completedAt").value)
    }

    @Test
    fun entryImageIsSetAndRemovedWithoutTouchingTheNotes() {
        val id = logEntry("notes stay")
        // setEntryImage stores the storage path on the entry, and observeEntry maps it into
        // imageData.
        complete(repository.setEntryImage("u1", "g1", id, "journey/u1/a.jpg"))
        assertEquals("journey/u1/a.jpg", (latest(repository.observeEntry("u1", "g1", id)) as GoalJournalEntry).imageData?.storagePath)

        complete(repository.removeEntryImage("u1", "g1", id))
        // After removal, imageData may be null or have no path, and the safe call accepts both.
        // The notes written when the entry was logged must still be there.
        val without = latest(repository.observeEntry("u1", "g1", id)) as GoalJournalEntry
        assertNull(without.imageData?.storagePath)
        assertEquals("notes stay", without.notes)
    }

    @Test
    fun deletedEntryLeavesTheGoalsTimeline() {
        val kept = logEntry(null)
        // The use case's fetchGoalEntry is given the id of the second entry, the one logged with
        // the notes "gone", and must complete.
        complete(GoalJournalEntryUseCase(repository).fetchGoalEntry("u1", "g1", logEntry("gone")))
        // fetchDayPlan emits the goal's entries as a list. Mapping them to ids must give exactly
        // the kept entry, so both the count and the id are checked.
        assertEquals(listOf(kept), (latest(repository.fetchDayPlan("u1", "g1")) as List<*>).map { (it as GoalJournalEntry).id })
    }
}
