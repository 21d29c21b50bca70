/*
 * Checks journal entries linked to goals. It saves one through SaveGoalJournalEntryUseCase and
 * reads entries back through GoalStreamProvider. The save use case shares one
 * FirebaseJournalRepository with the image use cases, sends events to a list and sends errors to a
 * logger that ignores them. One test saves an entry and finds it in the user's journey. The other
 * loads organization membership and entries directly, then reads the merged journey.
 */
package app.goals3

import android.os.Looper
import app.auth.OrganizationMembershipChecker
import app.auth2.Session
import app.auth2.UserScope
import app.common.BuildType
import app.data.factory.FirebaseJournalEntryMapper
import app.events.Event
import app.goal.complete.OrganizationGoalIdsSource
import app.goals2.GoalJournalEntry
import app.image.mapper.FirebaseImageMapper
import app.journal.CreateJourneyEntryRequest
import app.organization.OrganizationRepository
import app.planning.PlanItemType
import app.premium.PremiumAccessRepository
import app.storage.images.FirebaseImageUploader
import app.ui.extensions.RxExtensionsKt
import callback.ResultCallback
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.storage.FirebaseStorage
import com.torrono.app.journal.data.firebase.FirebaseJournalRepository
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** A journal entry linked to a goal: saved through the goal journal use case over the Firebase stand-in and read back in the user's journey. */
@RunWith(RobolectricTestRunner::class)
class GoalJournalEntrySaveTest {

    private val database = FirebaseDatabase.getInstance()
    private val repository = FirebaseJournalRepository(database, FirebaseJournalEntryMapper(FirebaseImageMapper()))
    private val events = mutableListOf<Event>()
    /**
     * Ignores both results, so logging never affects a test.
     */
    private val crashLogger = object : ResultCallback {
        override fun onSuccess(result: String?) {}
        override fun onError(throwable: Throwable?) {}
    }
    /**
     * Every member throws UnsupportedOperationException, so any path that asks for premium access
     * fails the test with that exception.
     */
    private val noImageAccess = object : PremiumAccessRepository {
        override fun observeAccess(id: String?) = throw UnsupportedOperationException()
        override fun observeAccessFor(id: String?) = throw UnsupportedOperationException()
        override fun getAccessState() = throw UnsupportedOperationException()
        override fun getAccessStream() = throw UnsupportedOperationException()
    }
    /**
     * Every use case is built over the same repository and database instance, so writes and reads
     * meet in one store. Events are appended to events so the test can inspect what was logged.
     */
    private val saveUseCase = SaveGoalJournalEntryUseCase(
        repository,
        SetGoalJournalEntryImageUseCase(OrganizationMembershipChecker(FirebaseAuth.getInstance()), FirebaseImageUploader(database, BuildType.values()[0], FirebaseStorage.getInstance()), repository),
        UnsetGoalJournalEntryImageUseCase(noImageAccess, repository),
        { events.add(it) },
        crashLogger,
    )

    /**
     * Builds a stream provider for one user. The organization repository is given
     * Observable.never() as its first argument, so that stream never emits. Organization goal ids
     * are read from the database.
     */
    private fun streams(userId: String) = GoalStreamProvider(
        Observable.just(Session(UserScope(userId))), OrganizationRepository(Observable.never(), database), OrganizationGoalIdsSource(database), repository, crashLogger,
    )

    /**
     * Subscribes and polls for up to 30 seconds until the last value satisfies until, which by
     * default accepts any value. It fails on any error and returns that last value. A null last
     * value leaves the check false, so the wait goes on.
     */
    private fun <T> Observable<T>.latest(until: (T) -> Boolean = { true }): T {
        val observer = test()
        Launch.runUntil({ observer.values().lastOrNull()?.let(until) == true }, Duration.ofSeconds(30))
        observer.assertNoErrors()
        return observer.values().last()
    }

    @Test
    fun savedGoalEntryIsLoggedWithItsStoredIdAndShowsInTheUsersJourney() {
        // The arguments are user, goal, time, task, notes, no image and type GOAL. The result is
        // turned into an RxJava 2 Single and then an Observable so the shared helper can wait on
        // it.
        val saved = (RxExtensionsKt.toV2Single2(saveUseCase.save("u31", "g1", DateTime(2024, 4, 2, 19, 0), "t1", "Ran 5k", null, PlanItemType.GOAL)).toObservable() as Observable<*>)
            .latest() as GoalJournalEntry

        assertEquals("Ran 5k" to "t1", saved.notes to saved.taskId)
        val logged = events.single() as CreateJourneyEntryRequest
        // firstOrNull yields the saved id if it appears among the logged params and null
        // otherwise, so the assertion fails when the id is missing.
        assertEquals(saved.id, logged.params.values.firstOrNull { it == saved.id })
        // Waits until the journey holds at least one entry.
        val journey = streams("u31").streamForCurrentUser().latest { it.isNotEmpty() }
        assertEquals(listOf(saved.id), journey.map { it.id })
    }

    @Test
    fun organizationGoalEntriesAreReadUnderTheOrganizationAndComeBeforePersonalOnes() {
        // "u32" belongs to "o1", and "g2" is one of its goals for that user. Entry "e1" sits under
        // the organization and "e2" under the user's own goal, with the same loggedAt. So time
        // alone cannot explain the expected order.
        database.loadJson(
            """{"organizations-by-user": {"u32": {"o1": true}}, "organizations": {"o1": {"id": "o1", "name": "Club"}},
               "organization-goals-by-user": {"o1": {"u32": {"g2": true}}},
               "goal-journey-entries": {"o1": {"g2": {"e1": {"id": "e1", "loggedAt": 1712077200000, "attachments": {"notes": "Team run"}}}},
                                        "u32": {"g3": {"e2": {"id": "e2", "loggedAt": 1712077200000, "attachments": {"notes": "Solo run"}}}}}}""",
        )

        // Waits until both entries, organization and personal, have arrived.
        val journey = streams("u32").streamForUser("u32").latest { it.size == 2 }

        // The organization's entry comes before the personal one.
        assertEquals(listOf("Team run", "Solo run"), journey.map { it.notes })
    }
}
