/*
 * Drives CalraLiaPresenter through its use cases over a real FirebaseMoodRepository on the
 * Firebase test database. Each presenter is given a ScreenView that records what it shows and how
 * often it closes. Presenters built by presenter() all share the one repository, so an assessment
 * saved by one is read back by the next through openById. Shared lists collect analytics events
 * and callback output for the assertions. The second test submits without a mood, then with a
 * review check that fails.
 */
package app.picker

import android.os.Looper
import app.auth3.FirebaseAuthRepository
import app.events.Event
import app.events.EventListener
import app.flow2.CancelHandler
import app.keys.MoodScore
import app.keys.MoodTag
import app.mood.firebase.FirebaseMoodRepository
import app.mood.mapping.CalraLiaMapper
import app.mood.mapping.MoodTagMapper
import app.mood.usecase.DeleteAssessmentUseCase
import app.mood.usecase.MonitorMoodTagsLanguageTask
import app.mood.usecase.ObserveAssessmentUseCase
import app.mood.usecase.SubmitAssessmentUseCase
import app.mood.usecase.UpdateAssessmentUseCase
import app.premium.PremiumAccessRepository
import app.repo.ItemRepository
import app.review.ReviewEventSubject
import app.review.TwoHighMoodChecker
import app.user.MonitorCurrentUserTask
import app.user2.UserInfo
import app.common.ContentSection
import app.common.ResultUtilsKt
import app.common.Language
import callback.ResultCallback
import com.bluelinelabs.conductor.Controller
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.Single
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timezone.TimezoneSettings

/** The flow host that the presenter's CancelHandler asks for its target (none here). */
class HostController : Controller() {
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup, savedViewState: android.os.Bundle?) = TODO()
}

/** Create, edit and delete a mood assessment through the screen's presenter, over the Firebase stand-ins. */
@RunWith(RobolectricTestRunner::class)
class CalraLiaPresenterTest {

    /**
     * Matches the "calm" tag seeded into the database just below.
     */
    private val calm = MoodTag("calm", "Calm", MoodTag.MoodCategory.POSITIVE)
    /**
     * Field initializers run in order, so the tag is seeded and the user signed in before the
     * repository is built from them.
     */
    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{"mood-tags": {"en": {"calm": {"id": "calm", "title": "Calm", "isPositive": true}}}}""")
    }
    private val auth = FirebaseAuth.getInstance().apply { signInForStart("u1", "ann@example.com") }
    /**
     * The repository and the mood-tag mapper are made once per test instance and shared by every
     * presenter.
     */
    private val repository = FirebaseMoodRepository(database, CalraLiaMapper(MoodTagMapper()), MoodTagMapper())
    /**
     * Includes the MOOD_TAGS section so that tag loading for English is enabled.
     */
    private val english = Language("en", "English", "English", listOf(ContentSection.MOOD_TAGS))
    /**
     * Answers with the English language whatever id is asked for.
     */
    private val languages = object : ItemRepository {
        override fun loadAll(): rx.Observable<Any> = rx.Observable.just(listOf(english))
        override fun loadById(id: String): rx.Observable<Any> = rx.Observable.just(english)
    }
    private val access = object : PremiumAccessRepository {
        override fun observeAccess(id: String): rx.Observable<Any> = TODO()
        override fun observeAccessFor(id: String): rx.Observable<Any> = TODO()
        override fun getAccessState(): rx.Single<Any> = TODO()
        // Answers with the signed-in id "u1" for the submit use case.
        override fun getAccessStream(): rx.Single<Any> = rx.Single.just("u1")
    }
    /**
     * Filled by both listeners, the submit use case's and the presenter's, so one list holds every
     * event.
     */
    private val events = mutableListOf<Event>()
    /**
     * Holds each success result, and each error's message (an empty string when the message is
     * null), in arrival order.
     */
    private val logged = mutableListOf<String>()
    private val reviewPrompts = ReviewEventSubject()

    /**
     * Records every view model shown and counts closeScreen calls; date and time updates are
     * ignored.
     */
    private class ScreenView : CalraLiaView {
        val shown = mutableListOf<CalraLiaViewModel>()
        var closed = 0
        override fun closeScreen() { closed++ }
        override fun showAssessment(viewModel: CalraLiaViewModel) { shown.add(viewModel) }
        override fun showDateTime(dateTime: DateTime) {}
    }

    /**
     * Builds a new presenter on the shared repository, events and callback lists. earlierMoods
     * feeds TwoHighMoodChecker and defaults to no earlier moods.
     */
    private fun presenter(view: ScreenView, earlierMoods: Single<List<Any>> = Single.just(emptyList())): CalraLiaPresenter {
        val currentUser = MonitorCurrentUserTask(FirebaseAuthRepository(auth))
        return CalraLiaPresenter(
            ObserveAssessmentUseCase(Observable.just(ResultUtilsKt.success(UserInfo("u1", "Ann", "ann@example.com"))), repository,
                MonitorMoodTagsLanguageTask(Observable.just(TimezoneSettings(english)), languages)),
            Observable.just(listOf(calm)),
            SubmitAssessmentUseCase(access, repository, object : EventListener { override fun onEvent(event: Event) { events.add(event) } }),
            UpdateAssessmentUseCase(currentUser, repository),
            DeleteAssessmentUseCase(currentUser, repository),
            TwoHighMoodChecker(earlierMoods as Single<*> as Single<Nothing>),
            reviewPrompts,
            CancelHandler(HostController()),
            object : EventListener { override fun onEvent(event: Event) { events.add(event) } },
            object : ResultCallback {
                override fun onSuccess(result: String) { logged.add(result) }
                override fun onError(throwable: Throwable) { logged.add(throwable.message ?: "") }
            },
        ).apply { setController(view) }
    }

    /**
     * setNotes is given the assessment id before loadAssessment. The method returns the last view
     * model shown, once a first one has appeared.
     */
    private fun openById(id: String): CalraLiaViewModel {
        val view = ScreenView()
        presenter(view).apply { setNotes(id); loadAssessment() }
        launcher.Launch.runUntil({ view.shown.isNotEmpty() }, java.time.Duration.ofSeconds(30))
        return view.shown.last()
    }

    @Test
    fun newAssessmentIsSaved_thenEditedWithItsTagsAndNote_thenDeleted() {
        val view = ScreenView()
        // Without an id, loading shows a new assessment whose mood is the given default.
        val create = presenter(view).apply { setDefaultMood(MoodScore.SATISFIED); loadAssessment() }
        launcher.Launch.runUntil({ view.shown.isNotEmpty() }, java.time.Duration.ofSeconds(30))
        // A new assessment lists every known tag as unselected.
        assertEquals(mapOf(calm to false), view.shown.last().tags)

        create.submitAssessment("a good day", listOf(calm))
        // A successful save closes the screen once.
        launcher.Launch.runUntil({ view.closed == 1 }, java.time.Duration.ofSeconds(30))
        // The new assessment's id is taken from the first event that carries an assessment_id
        // parameter.
        val id = events.first { "assessment_id" in it.params }.params["assessment_id"] as String
        val stored = openById(id)
        // The saved assessment reads back with its mood, its note, and calm now selected.
        assertEquals(listOf(MoodScore.SATISFIED, "a good day", mapOf(calm to true)), listOf(stored.mood, stored.notes, stored.tags))

        val editView = ScreenView()
        // A second presenter on the same id edits the stored assessment instead of creating a new
        // one.
        val edit = presenter(editView).apply { setNotes(id); loadAssessment() }
        launcher.Launch.runUntil({ editView.shown.isNotEmpty() }, java.time.Duration.ofSeconds(30))
        edit.setMood(MoodScore.SAD)
        // An empty tag list clears the tag chosen at creation, as the next assertion shows.
        edit.submitAssessment("rain later", emptyList<Any>())
        launcher.Launch.runUntil({ editView.closed == 1 }, java.time.Duration.ofSeconds(30))
        val edited = openById(id)
        assertEquals(listOf(MoodScore.SAD, "rain later", mapOf(calm to false)), listOf(edited.mood, edited.notes, edited.tags))

        edit.deleteAssessment()
        // The edit view was already closed once by the update, so the delete makes the count 2.
        launcher.Launch.runUntil({ editView.closed == 2 }, java.time.Duration.ofSeconds(30))
        // After deletion, opening the id shows no stored notes.
        assertEquals(null, openById(id).notes)
    }

    @Test
    fun withoutAMoodNothingIsSaved_andAFailedReviewCheckIsLoggedButStillCloses() {
        val view = ScreenView()
        // No mood was set, so the submit is expected to save nothing.
        presenter(view).apply { loadAssessment() }.submitAssessment("no mood yet", emptyList<Any>())
        // Idling runs any pending work, so a missed close or event cannot be blamed on timing.
        shadowOf(Looper.getMainLooper()).idle()
        // Neither the screen closed nor any event with an assessment_id was sent.
        assertEquals(listOf(0, 0), listOf(view.closed, events.count { "assessment_id" in it.params }))

        // The failing earlier-moods Single makes the review check fail, but the assessment with
        // mood HAPPY is still submitted.
        presenter(view, Single.error(IllegalStateException("moods unavailable"))).apply {
            setMood(MoodScore.HAPPY)
        }.submitAssessment(null, emptyList<Any>())
        launcher.Launch.runUntil({ view.closed == 1 }, java.time.Duration.ofSeconds(30))
        // Both strings reach the ResultCallback in this order, and the screen has still closed
        // once.
        assertEquals(listOf("Error while determining if user should see review prompt", "moods unavailable"), logged)
    }
}
