/*
 * Reads content from a fixed database through the loader's static functions and through the
 * content repository, and checks how the nodes map to model objects. Each read takes one emission,
 * idles the main looper so the database callback runs, and waits for completion. The loader wraps
 * its results in Resource, whose data is the model or null.
 */
package app.content4

import android.os.Looper
import app.audio.TextToSpeechAudioContent
import app.content.firebase.FirebaseContentRepository
import app.content.mapper.ContentFeedbackMapper
import app.content.mapper.CourseCategoryMapper
import app.content.mapper.LessonContentMapper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.content.domain.model.Boost
import com.torrono.app.content.domain.model.Course
import com.torrono.app.content.domain.model.CourseCategory
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource

/** Categories, courses and boosts as the resources tab, course and boost screens read them. */
@RunWith(RobolectricTestRunner::class)
class FirebaseContentLoaderTest {

    /**
     * c1 has an image, one tag set true and one false, and one lesson with a tts audio version; c2
     * is a draft; b1 is a public boost.
     */
    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{
          "course-categories": {"en": {"cat1": {"id": "cat1", "title": "Focus", "courses": ["c1"],
            "images": {"featured": {"servingUrl": "https://media.example/cat1.png"}}}}},
          "courses": {"en": {
            "c1": {"id": "c1", "title": "Deep work", "subTitle": "Ten days", "isPublic": true,
              "images": {"featured": {"servingUrl": "https://media.example/c1.png"}},
              "contentTags": {"focus": true, "sleep": false},
              "lessons": [{"lessonId": "l1", "title": "Start", "content": [{"contentId": "x1", "contentType": "html"}],
                "audioVersions": {"v1": {"type": "tts", "mediaLink": "https://media.example/l1.mp3",
                  "languageCode": "en-US", "gender": "FEMALE"}}}]},
            "c2": {"id": "c2", "title": "Unfinished", "isDraft": true}}},
          "boosts": {"en": {"b1": {"id": "b1", "title": "Calm", "subTitle": "Breathe", "isPublic": true}}}
        }""")
    }

    /**
     * Only the first value is read, and any error fails the test.
     */
    private fun <T> first(source: Observable<T>): T {
        val observer = source.take(1).test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.awaitTerminalEvent()
        observer.assertNoErrors()
        return observer.values()[0]
    }

    @Test
    fun courseIsMappedWithLessonsTagsImageAndAudio() {
        val course = first(FirebaseContentLoader.loadCourse(database, "c1", "en") as Observable<Resource>).data as Course
        assertEquals("Deep work", course.name)
        assertEquals("https://media.example/c1.png", course.imageUrl)
        // Only tags set to true are kept: focus true and sleep false give ["focus"].
        assertEquals(listOf("focus"), course.contentTags)
        val lesson = course.lessons.single()
        assertEquals("l1", lesson.id)
        // The version key v1 becomes the id, type tts becomes TextToSpeechAudioContent, and gender
        // "FEMALE" is stored as "female".
        assertEquals(TextToSpeechAudioContent("v1", "https://media.example/l1.mp3", "en-US", "female"), lesson.audioContent.single())
    }

    @Test
    fun draftAndMissingCoursesAreEmpty() {
        // The draft c2 and the missing c9 both give a Resource with null data, not an error,
        // because assertNoErrors passes.
        assertNull(first(FirebaseContentLoader.loadCourse(database, "c2", "en") as Observable<Resource>).data)
        assertNull(first(FirebaseContentLoader.loadCourse(database, "c9", "en") as Observable<Resource>).data)
    }

    @Test
    fun boostIsLoadedInItsLanguage() {
        val boost = first(FirebaseContentLoader.loadBoost(database, "b1", "en") as Observable<Resource>).data as Boost
        assertEquals("Calm", boost.name)
        // languageId is the language passed to the loader, "en".
        assertEquals("en", boost.languageId)
    }

    @Test
    fun categoryIsReadThroughTheContentRepository() {
        val repository = FirebaseContentRepository(database, CourseCategoryMapper(), LessonContentMapper(), ContentFeedbackMapper())
        // The repository returns an RxJava 1 stream, so a TestSubscriber is used instead of
        // test().
        val subscriber = rx.observers.TestSubscriber<CourseCategory>()
        (repository.observeCachedContent("en", "cat1") as rx.Observable<CourseCategory>).take(1).subscribe(subscriber)
        shadowOf(Looper.getMainLooper()).idle()
        subscriber.awaitTerminalEvent()
        subscriber.assertNoErrors()
        val category = subscriber.onNextEvents[0]
        assertEquals("Focus", category.name)
        // The category's courses list becomes courseIds.
        assertEquals(listOf("c1"), category.courseIds)
    }
}
