/*
 * Calls the progress and feedback repositories directly on an empty database, and runs the search
 * ranker over in-memory items. Each database step starts the work, idles the main looper so the
 * database callbacks run, and then blocks for the terminal event. Two first helpers read the first
 * value of a stream, one for RxJava 2 and one for RxJava 1.
 */
package app.content

import android.os.Looper
import app.content.firebase.FirebaseContentFeedbackRepository
import app.content.firebase.FirebaseUserProgressRepository
import app.content.mapper.ContentFeedbackMapper
import app.quote.ContentItem
import app.quote.ContentSearchRanker
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.content.domain.model.ContentFeedback
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.observers.TestSubscriber

/** Progress, content feedback and search of the resources tab over the database stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContentProgressFeedbackTest {

    /**
     * An empty tree means every read sees only what the test itself wrote.
     */
    private val database = FirebaseDatabase.getInstance().apply { loadJson("{}") }

    /**
     * The database answers on the main looper, which Robolectric keeps paused until idled; the
     * awaits below would get no values without this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <T> first(source: Observable<T>): T {
        val observer = source.take(1).test()
        idle()
        observer.awaitTerminalEvent()
        observer.assertNoErrors()
        return observer.values()[0]
    }

    /**
     * The RxJava 1 variant returns null when the first value is null, as it is after feedback is
     * deleted.
     */
    private fun <T> first(source: rx.Observable<T>): T? {
        val subscriber = TestSubscriber<T>()
        source.take(1).subscribe(subscriber)
        idle()
        subscriber.awaitTerminalEvent()
        subscriber.assertNoErrors()
        return subscriber.onNextEvents[0]
    }

    @Test
    fun completedBoostsAndLessonsAreStoredPerUserAndLanguage() {
        val progress = FirebaseUserProgressRepository(database)
        // Both writes are subscribed before the idle, so one idle delivers both callbacks.
        val writes = listOf(progress.markCompleted("u1", "b7", "en").test(), progress.markLessonCompleted("u1", "c2", "l3", "en").test())
        idle()
        writes.forEach { it.awaitTerminalEvent(); it.assertComplete() }

        assertEquals(listOf("b7"), first(progress.observeCompletedBoosts("u1", "en")))
        assertEquals(listOf("l3"), first(progress.observeCompletedLessons("u1", "c2", "en")))
        // Progress is stored per language, so "de" gives an empty list, not an error.
        assertEquals(emptyList<String>(), first(progress.observeCompletedBoosts("u1", "de")))
    }

    @Test
    fun feedbackIsSavedUpdatedAndDeleted() {
        val feedback = FirebaseContentFeedbackRepository(database, ContentFeedbackMapper())
        // Each write is awaited before reading back, so the read sees the new value.
        feedback.saveContent("u1", "en", "b7", ContentFeedback(4, "calm")).await()
        assertEquals(ContentFeedback(4, "calm"), first(feedback.observeContent("u1", "en", "b7")))

        // The second save replaces the first one, and a null comment stays null.
        feedback.saveContentAsync("u1", "en", "b7", ContentFeedback(2, null)).await()
        assertEquals(ContentFeedback(2, null), first(feedback.observeContent("u1", "en", "b7")))

        feedback.deleteContent("u1", "en", "b7").await()
        assertNull(first(feedback.observeContent("u1", "en", "b7")))
    }

    private class Item(private val title: String, private val keywords: List<String>) : ContentItem {
        override fun getTitle() = title
        override fun getKeywords() = keywords
    }

    @Test
    fun searchKeepsTitleAndKeywordMatchesOnly() {
        val sleep = Item("Sleep better", listOf("rest"))
        val focus = Item("Deep focus", listOf("work", "sleep"))
        val calm = Item("Calm", listOf("breathing"))

        // For "sleep": the sleep item matches by title, focus by its keyword "sleep", and calm by
        // neither, so two remain; toSet ignores their order.
        val found = ContentSearchRanker.instance.search("sleep", listOf(focus, calm, sleep))

        assertEquals(setOf(sleep, focus), found.toSet())
        // An empty query returns the given list unchanged.
        assertEquals(listOf(calm), ContentSearchRanker.instance.search("", listOf(calm)))
    }
}
