/*
 * Reads the featured entries for "en" and resolves each one through its course or boost, checking
 * titles, navigation targets and lock state for each role. The helper builds the language source
 * from fixed settings and the language repository, polls until a value arrives, and returns the
 * latest list.
 */
package app.content2

import android.os.Looper
import app.auth2.AuthOutcome
import app.common.ContentSection
import app.common.Language
import app.common.TextOrResId
import app.content.CoursesLanguageSource
import app.content3.Suggestion
import app.deeplink.NavigationTarget
import app.localization.data.LanguageMapper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.localization.data.firebase.FirebaseLanguageRepository
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timezone.TimezoneSettings

/** The resources tab's featured row: featured ids resolved to courses, boosts and templates. */
@RunWith(RobolectricTestRunner::class)
class FeaturedContentLoaderTest {

    /**
     * There are four featured entries: course c1, boost b1, draft course c2 and x1 of type
     * podcast. The results hold only the first two, so draft courses and the unknown type are
     * dropped.
     */
    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{
          "featured-content": {"en": {
            "1": {"contentId": "c1", "contentType": "course", "featureTitle": "Start here"},
            "2": {"contentId": "b1", "contentType": "boost", "featureTitle": "Tonight"},
            "3": {"contentId": "c2", "contentType": "course", "featureTitle": "Draft"},
            "4": {"contentId": "x1", "contentType": "podcast", "featureTitle": "Unknown"}}},
          "courses": {"en": {"c1": {"id": "c1", "title": "Deep work", "isPublic": false},
            "c2": {"id": "c2", "title": "Unfinished", "isDraft": true}}},
          "boosts": {"en": {"b1": {"id": "b1", "title": "Calm", "isPublic": true}}}
        }""")
    }

    /**
     * The role comes as a one-value stream, so each call sees exactly one auth outcome.
     */
    private fun featured(role: AuthOutcome): List<Suggestion> {
        val settings = Observable.just(TimezoneSettings(Language("en", "English", "English", listOf(ContentSection.COURSES))))
        val languages = CoursesLanguageSource(settings, FirebaseLanguageRepository(database, LanguageMapper()))
        val observer = FeaturedContentLoader(database, Observable.just(role), languages).observeFeaturedContent().test()
        // The database answers on the main looper, the streams on a background scheduler.
        Launch.runUntil({ observer.valueCount() != 0 }, Duration.ofSeconds(30))
        observer.assertNoErrors()
        // Returns the last value seen in case more than one arrived before the poll stopped.
        return observer.values().last()
    }

    @Test
    fun featuredCourseAndBoostArriveTitledWithTheirTargets() {
        val suggestions = featured(AuthOutcome.Unsigned)
        assertEquals(listOf(TextOrResId.Text("Start here"), TextOrResId.Text("Tonight")), suggestions.map { it.title })
        // The suggestion title comes from the featured entry's featureTitle; the content title
        // comes from the course or boost node.
        assertEquals(listOf("Deep work", "Calm"), suggestions.map { it.content.title })
        assertEquals(NavigationTarget.Course("en", "c1"), suggestions[0].content.metadata)
        assertEquals(NavigationTarget.Boost("en", "b1"), suggestions[1].content.metadata)
    }

    @Test
    fun nonPublicContentIsLockedOnlyForSignedRole() {
        // c1 has isPublic false and b1 true. Unsigned locks neither of them; Signed locks c1 only,
        // so only non-public content is locked, and only for Signed.
        assertEquals(listOf(false, false), featured(AuthOutcome.Unsigned).map { it.content.isLocked })
        assertEquals(listOf(true, false), featured(AuthOutcome.Signed).map { it.content.isLocked })
    }
}
