/*
 * Builds the language stream provider over a fixed settings stream and the tags stream, then
 * checks which language's tags its first emission holds. A language reads its own tags only if its
 * sections include CONTENT_TAGS; otherwise it reads English.
 */
package app.content

import android.os.Looper
import app.common.ContentSection
import app.common.Language
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timezone.TimezoneSettings

/** The resources tab's tags: read for the user's language, else for English. */
@RunWith(RobolectricTestRunner::class)
class ContentTagsUseCaseTest {

    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{"content-tags": {
          "en": {"sleep": {"title": "Sleep"}},
          "de": {"schlaf": {"title": "Schlaf"}}}}""")
    }

    /**
     * Takes one emission, idles the main looper so the database read returns, then waits for
     * completion or error.
     */
    private fun tagsFor(language: Language) = LanguageStreamProvider.newInstance(
        Observable.just(TimezoneSettings(language)), ContentTagsStream(database)
    ).monitorLanguageTags().take(1).test().also { shadowOf(Looper.getMainLooper()).idle(); it.awaitTerminalEvent() }

    @Test
    fun tagsOfTheUsersLanguage() {
        tagsFor(Language("de", "German", "Deutsch", listOf(ContentSection.CONTENT_TAGS)))
            .assertValue(listOf(ContentTag("schlaf", "Schlaf")))
    }

    @Test
    fun languageWithoutTranslatedTagsReadsEnglish() {
        // German without CONTENT_TAGS falls back to "en", even though "de" tags exist.
        tagsFor(Language("de", "German", "Deutsch", emptyList<ContentSection>()))
            .assertValue(listOf(ContentTag("sleep", "Sleep")))
    }

    @Test
    fun missingTagsEndTheStreamWithAnError() {
        // French claims tags but none are stored under "fr", and there is no fallback to English
        // here, so the stream errors without a value.
        val observer = tagsFor(Language("fr", "French", "Français", listOf(ContentSection.CONTENT_TAGS)))
        assertEquals(0, observer.valueCount())
        observer.assertError(IllegalArgumentException::class.java)
    }
}
