/*
 * Drives boost and course feedback end to end for one signed-in user. Feedback is written through
 * the sync and submitter use cases, read back through the monitors, and each logged change adds
 * one event to a shared list. Every asynchronous step is awaited by polling the launcher, for up
 * to 30 seconds, until its subscriber reports a value, a completion or an error. All tests in an
 * instance share one database, sign-in and event list.
 */
package app.content

import android.os.Looper
import app.auth3.FirebaseAuthRepository
import app.content.firebase.FirebaseContentFeedbackRepository
import app.content.firebase.FirebaseContentRepository
import app.content.mapper.CourseCategoryMapper
import app.content.mapper.LessonContentMapper
import app.content.mapper.ContentFeedbackMapper
import app.content4.FirebaseContentLoader
import app.events.Event
import app.events.EventListener
import app.user.MonitorCurrentUserTask
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.content.domain.model.Boost
import com.torrono.app.content.domain.model.ContentFeedback
import com.torrono.app.content.domain.model.Course
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource

/** A signed-in user's feedback on a boost or course: saved, replaced, left alone when unchanged, deleted. */
@RunWith(RobolectricTestRunner::class)
class BoostFeedbackSyncTest {

    /**
     * The content is loaded before any use case reads it, so the boost and course the tests send
     * feedback on exist under "en".
     */
    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{"boosts": {"en": {"b1": {"id": "b1", "title": "Calm", "isPublic": true}}},
          "courses": {"en": {"c1": {"id": "c1", "title": "Deep work", "isPublic": true}}}}""")
    }
    /**
     * Signing in inside the initializer makes u1 the current user before the use cases are built,
     * so every feedback write and read in these tests is for u1.
     */
    private val users = MonitorCurrentUserTask(FirebaseAuthRepository(FirebaseAuth.getInstance().apply { signInForStart("u1", "u1@example.org") }))
    private val repository = FirebaseContentFeedbackRepository(database, ContentFeedbackMapper())
    private val events = mutableListOf<Event>()
    /**
     * The same monitor is read by the tests and handed to sync, so both see the same stored
     * feedback.
     */
    private val monitor = BoostFeedbackUseCase(users, repository)
    private val sync = BoostFeedbackSyncUseCase(users, monitor, EventListener { events.add(it) }, repository)

    /** The database answers on the main looper, the streams on background schedulers. */
    private fun settle(done: () -> Boolean) =
        Launch.runUntil({ done() }, Duration.ofSeconds(30))

    /**
     * Takes only the first emission of an RxJava 1 stream and waits for a value or an error. It
     * fails on any error and returns null when the first value is null, as it is for deleted
     * feedback.
     */
    private fun <T> first(source: rx.Observable<T>): T? {
        val subscriber = source.take(1).test()
        settle { subscriber.valueCount + subscriber.onErrorEvents.size > 0 }
        subscriber.assertNoErrors()
        return subscriber.onNextEvents[0]
    }

    /**
     * Loaded lazily on the first submit and cached, so each test reads the boost at most once; the
     * Resource's data must be a Boost, or the cast throws.
     */
    private val boost: Boost by lazy {
        val observer = (FirebaseContentLoader.loadBoost(database, "b1", "en") as Observable<Resource>).test()
        settle { observer.valueCount() > 0 }
        observer.values()[0].data as Boost
    }

    /**
     * Waits for either completion or an error, then requires completion, so a failed write fails
     * the test here and not at a later assertion.
     */
    private fun submit(feedback: ContentFeedback?) {
        val subscriber = sync.syncBoostFeedback(boost, feedback).test()
        settle { subscriber.completions + subscriber.onErrorEvents.size > 0 }
        subscriber.assertCompleted()
    }

    @Test
    fun feedbackIsStoredForTheUserAndReadBack() {
        // One new submission should produce exactly one event, with id submit_boost_feedback.
        submit(ContentFeedback(5, "calm"))
        assertEquals(ContentFeedback(5, "calm"), first(monitor.monitorBoostFeedback("b1", "en")))
        assertEquals(listOf("submit_boost_feedback"), events.map { it.eventId })
    }

    @Test
    fun unchangedFeedbackLogsNothingAndNullDeletes() {
        // Trace: (3, null) is new and logs event 1; the identical second submit logs nothing; (1,
        // "meh") differs and logs event 2, so the count is 2.
        submit(ContentFeedback(3, null))
        submit(ContentFeedback(3, null))
        submit(ContentFeedback(1, "meh"))
        assertEquals(2, events.size)
        // Deleting with null clears the stored feedback but logs no event, so the count stays at
        // 2.
        submit(null)
        assertNull(first(monitor.monitorBoostFeedback("b1", "en")))
        assertEquals(2, events.size)
    }

    @Test
    fun courseFeedbackIsStoredReadBackAndLoggedOnce() {
        val courses = FirebaseContentRepository(database, CourseCategoryMapper(), LessonContentMapper(), ContentFeedbackMapper())
        val courseFeedback = CourseFeedbackMonitor(users, courses)
        val submitter = CourseFeedbackSubmitter(users, courseFeedback, EventListener { events.add(it) }, courses)
        val loaded = (FirebaseContentLoader.loadCourse(database, "c1", "en") as Observable<Resource>).test()
        settle { loaded.valueCount() > 0 }
        val course = loaded.values()[0].data as Course
        // The same feedback is submitted twice; only the first changes anything, so a single
        // submit_course_feedback event is expected below.
        repeat(2) {
            val subscriber = submitter.submit(course, ContentFeedback(4, "useful")).test()
            settle { subscriber.completions + subscriber.onErrorEvents.size > 0 }
            subscriber.assertCompleted()
        }
        assertEquals(ContentFeedback(4, "useful"), first(courseFeedback.observeFeedback(course)))
        assertEquals(listOf("submit_course_feedback"), events.map { it.eventId })
    }
}
