/*
 * Drives the mood use cases end to end against a Firebase database preloaded with English and
 * German mood tags. The first test submits an entry through SubmitAssessmentUseCase and takes the
 * rating and new assessment id from the single logged event. It then reads the entry back through
 * ObserveAssessmentUseCase. The second test reads tag titles through ObserveMoodTagsUseCase for a
 * language with mood tags and one without.
 */
package app.mood.usecase

import android.os.Looper
import app.common.ContentSection
import app.common.Language
import app.events.Event
import app.events.EventListener
import app.keys.MoodEntry
import app.keys.MoodScore
import app.keys.MoodTag
import app.mood.firebase.FirebaseMoodRepository
import app.mood.mapping.CalraLiaMapper
import app.mood.mapping.MoodTagMapper
import app.premium.PremiumAccessRepository
import app.repo.ItemRepository
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource
import timezone.TimezoneSettings

/** Creating a mood assessment and reading it back, over the Firebase stand-in, as the mood picker does. */
@RunWith(RobolectricTestRunner::class)
class MoodAssessmentUseCasesTest {

    /**
     * Tags are stored per language code, with one positive tag each. There is no node for French.
     */
    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{"mood-tags": {"en": {"calm": {"id": "calm", "title": "Calm", "isPositive": true}},
            "de": {"ruhig": {"id": "ruhig", "title": "Ruhig", "isPositive": true}}}}""")
    }
    private val repository = FirebaseMoodRepository(database, CalraLiaMapper(MoodTagMapper()), MoodTagMapper())
    private val english = Language("en", "English", "English", listOf(ContentSection.MOOD_TAGS))
    private val languages = object : ItemRepository {
        // Both lookups answer English whatever is asked.
        override fun loadAll(): rx.Observable<Any> = rx.Observable.just(listOf(english))
        override fun loadById(id: String): rx.Observable<Any> = rx.Observable.just(english)
    }

    private fun tagsLanguage(language: Language) =
        MonitorMoodTagsLanguageTask(Observable.just(TimezoneSettings(language)), languages)

    private fun signedIn(userId: String) = object : PremiumAccessRepository {
        override fun observeAccess(id: String): rx.Observable<Any> = TODO()
        override fun observeAccessFor(id: String): rx.Observable<Any> = TODO()
        override fun getAccessState(): rx.Single<Any> = TODO()
        override fun getAccessStream(): rx.Single<Any> = rx.Single.just(userId)
    }

    /** The database stand-in answers on the main looper, and the app hops through a background scheduler first. */
    private fun <T> lastValue(values: () -> List<T>): T {
        Launch.runUntil({ values().isNotEmpty() }, Duration.ofSeconds(30))
        // If the wait ends with nothing emitted, an AssertionError names the failure instead of a
        // later cast error.
        return values().lastOrNull() ?: throw AssertionError("nothing emitted")
    }

    @Test
    fun submittedAssessmentIsLoggedAndReadBackWithItsTagsAndNote() {
        val events = mutableListOf<Event>()
        val calm = MoodTag("calm", "Calm", MoodTag.MoodCategory.POSITIVE)
        // The id is empty because the entry is not stored yet. The stored id comes back in the
        // event's assessment_id parameter.
        val entry = MoodEntry("", MoodScore.SATISFIED, DateTime(2024, 3, 1, 20, 0), listOf(calm), "a good day")

        val logger = object : EventListener { override fun onEvent(event: Event) { events.add(event) } }
        SubmitAssessmentUseCase(signedIn("u1"), repository, logger).submit(entry, null).await()

        // single() fails unless submitting logged exactly one event.
        val params = events.single().params
        // SATISFIED is logged as rating 4.
        assertEquals(4, params["rating"])
        val observer = ObserveAssessmentUseCase(Observable.never<Any>(), repository, tagsLanguage(english))
            .observeAssessmentForLanguage("u1", params["assessment_id"] as String).test()
        val read = (lastValue { observer.values() } as Resource).data as MoodEntry
        // Times are compared as millis because Joda's DateTime equality also compares chronology
        // and zone, which the read-back value need not share.
        assertEquals(listOf(MoodScore.SATISFIED, listOf(calm), "a good day", entry.dateTime.millis),
            listOf(read.mood, read.moodTags, read.notes, read.dateTime.millis))
    }

    @Test
    fun tagsComeInTheUsersLanguage_orInEnglishWhenItHasNoMoodTags() {
        fun tagTitles(language: Language): Any {
            val subscriber = ObserveMoodTagsUseCase(repository, tagsLanguage(language)).observeMoodTags().test()
            // onNextEvents is the value list of an RxJava 1 test subscriber, which is what
            // observeMoodTags returns.
            return (lastValue { subscriber.onNextEvents } as List<*>).map { (it as MoodTag).title }
        }
        assertEquals(listOf("Ruhig"), tagTitles(Language("de", "German", "Deutsch", listOf(ContentSection.MOOD_TAGS))))
        // French lists no MOOD_TAGS section and has no node in the database, yet the English
        // titles are returned.
        assertEquals(listOf("Calm"), tagTitles(Language("fr", "French", "Français", emptyList<Any>())))
    }
}
