/*
 * Robolectric test for AssessmentsStore over a Firebase database loaded with mood tags and two
 * users' assessments. The store is built from a session subject, a mood-tag language task and
 * FirebaseMoodRepository, then resubscribed before its distinctStream is read. The session subject
 * is then switched to another user to check that the list follows. A polling helper runs the
 * looper until the latest emitted list's notes equal the expected ones.
 */
package assessments

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import app.common.ContentSection
import app.common.Language
import app.keys.MoodEntry
import app.mood.firebase.FirebaseMoodRepository
import app.mood.mapping.CalraLiaMapper
import app.mood.mapping.MoodTagMapper
import app.mood.usecase.MonitorMoodTagsLanguageTask
import app.repo.ItemRepository
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timezone.TimezoneSettings

/** The mood store the statistics read: the signed-in user's assessments over the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssessmentsStoreTest {

    /**
     * u1 has assessments at createdAt 1000 and 3000, and only the newer one is tagged calm. u2 has
     * a single assessment, so switching users changes both the count and the notes.
     */
    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{"mood-tags": {"en": {"calm": {"id": "calm", "title": "Calm", "isPositive": true}}},
            "mood-assessments": {
              "u1": {"a": {"id": "a", "rating": 2, "createdAt": 1000, "notes": "older"},
                     "b": {"id": "b", "rating": 5, "createdAt": 3000, "notes": "newer", "mood-tags": {"calm": true}}},
              "u2": {"c": {"id": "c", "rating": 3, "createdAt": 2000, "notes": "other user"}}}}""")
    }
    private val english = Language("en", "English", "English", listOf(ContentSection.MOOD_TAGS))
    private val languages = object : ItemRepository {
        // Both methods answer with rx.Observable and always give English.
        override fun loadAll(): rx.Observable<Any> = rx.Observable.just(listOf(english))
        override fun loadById(id: String): rx.Observable<Any> = rx.Observable.just(english)
    }

    private fun notesSeen(values: () -> List<Any>, expected: List<String>): List<String> {
        // The seen list is empty until something is emitted. Each entry is cast to MoodEntry and
        // its notes are read with !!, which every entry loaded here has.
        fun seen() = (values().lastOrNull() as List<*>? ?: emptyList<Any>()).map { (it as MoodEntry).notes!! }
        Launch.runUntil({ seen() == expected }, Duration.ofSeconds(30))
        return seen()
    }

    @Test
    fun storeListsTheUsersAssessmentsNewestFirst_andFollowsTheSignedInUser() {
        val session = BehaviorSubject.createDefault(Session(UserScope("u1")))
        val builder = AssessmentsStoreBuilder(session,
            MonitorMoodTagsLanguageTask(Observable.just(TimezoneSettings(english)), languages),
            FirebaseMoodRepository(database, CalraLiaMapper(MoodTagMapper()), MoodTagMapper()))
        // resubscribe() runs before distinctStream is subscribed by the test.
        val store = AssessmentsStore(builder).apply { resubscribe() }
        val observer = store.distinctStream.test()

        // Newest first: b at 3000, then a at 1000, which gives newer, older.
        assertEquals(listOf("newer", "older"), notesSeen({ observer.values() }, listOf("newer", "older")))
        // A new session on the BehaviorSubject moves the store to u2, whose single assessment
        // replaces u1's list.
        session.onNext(Session(UserScope("u2")))
        assertEquals(listOf("other user"), notesSeen({ observer.values() }, listOf("other user")))
    }
}
