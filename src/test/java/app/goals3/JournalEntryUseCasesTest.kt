/*
 * Checks the journal use cases over JournalEntryFirebaseRepository, each given a user stream that
 * is signed in as "u7" or signed out. With a user, an inserted entry can be fetched, listed and
 * deleted. Without one, loading yields an empty list and deleting fails.
 */
package app.goals3

import android.os.Looper
import app.data.factory.FirebaseJournalEntryMapper
import app.image.mapper.FirebaseImageMapper
import app.user2.UserInfo
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.journal.data.firebase.JournalEntryFirebaseRepository
import io.reactivex.Observable
import java.time.Duration
import journal2.JournalEntry
import launcher.Launch
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource
import java.util.concurrent.TimeUnit

/** Fetch, list and delete the signed-in user's journal entries through the journal use cases over the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class JournalEntryUseCasesTest {

    private val repository = JournalEntryFirebaseRepository(FirebaseDatabase.getInstance(), FirebaseJournalEntryMapper(FirebaseImageMapper()))
    /**
     * Carries user "u7", the id the entry is inserted under below, so the use cases find it.
     */
    private val signedIn: Observable<Resource> = Observable.just(Resource.Success(UserInfo("u7", "Ann", "ann@example.com")))
    private val signedOut: Observable<Resource> = Observable.just(Resource.Empty.INSTANCE)

    /**
     * Subscribes and waits up to 30 seconds for the first value. It fails on any error and returns
     * the latest value.
     */
    private fun <T> Observable<T>.latest(): T {
        val observer = test()
        Launch.runUntil({ observer.valueCount() != 0 }, Duration.ofSeconds(30))
        observer.assertNoErrors()
        return observer.values().last()
    }

    @Test
    fun signedInUserFetchesListsAndDeletesOwnEntry() {
        // Blocks until the insert completes and returns the id the repository generated.
        val entryId = repository.insertItem("u7", DateTime(2024, 4, 2, 19, 0), "Evening walk").blockingGet() as String

        val fetched = JournalEntryFetchUseCase(signedIn, repository).fetchEntry(entryId).latest() as JournalEntry
        assertEquals("Evening walk", fetched.notes)
        val listed = JournalEntriesLoadUseCase(signedIn, repository).loadEntries().latest() as List<*>
        // The listing holds exactly the one inserted entry.
        assertEquals(listOf(entryId), listed.map { (it as JournalEntry).journalEntryId })

        // Blocks until the delete completes, so the listing read next already reflects it.
        DeleteJournalEntryUseCase(signedIn, repository).deleteJournalEntry(entryId).blockingAwait()
        assertEquals(emptyList<Any>(), JournalEntriesLoadUseCase(signedIn, repository).loadEntries().latest())
    }

    @Test
    fun signedOutUserGetsNoEntriesAndCannotDelete() {
        // Without a user, loading emits an empty list rather than an error.
        assertEquals(emptyList<Any>(), JournalEntriesLoadUseCase(signedOut, repository).loadEntries().latest())
        // The errors are read right after subscribing without waiting, so the failure must arrive
        // during subscription. single() also requires exactly one error.
        val error = DeleteJournalEntryUseCase(signedOut, repository).deleteJournalEntry("e1").test().errors().single()
        assertTrue(error is IllegalStateException)
    }
}
