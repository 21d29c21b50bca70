package app.mood.firebase

import android.os.Looper
import app.keys.MoodEntry
import app.keys.MoodScore
import app.keys.MoodTag
import app.mood.mapping.CalraLiaMapper
import app.mood.mapping.MoodTagMapper
import com.google.firebase.database.FirebaseDatabase
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource

/** A mood assessment created, viewed with its tags, edited and deleted through the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class FirebaseMoodRepositoryTest {

    private val database = FirebaseDatabase.getInstance().apply {
        loadJson("""{"mood-tags":{"en":{"calm":{"id":"calm","title":"Calm","isPositive":true},"tired":{"id":"tired","title":"Tired","isPositive":false}}}}""")
    }
    private val repository = FirebaseMoodRepository(database, CalraLiaMapper(MoodTagMapper()), MoodTagMapper())

    private fun view(id: String): MoodEntry? {
        val observer = repository.updateTag("u1", id, "en").test()
        val deadline = System.currentTimeMillis() + 5000
        while (observer.onNextEvents.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        observer.assertNoErrors()
        return (observer.onNextEvents.last() as Resource).data as MoodEntry?
    }

    @Test
    fun createdAssessmentIsViewedWithItsTags_thenEditedAndDeleted() {
        val calm = MoodTag("calm", "Calm", MoodTag.MoodCategory.POSITIVE)
        val loggedAt = DateTime(2024, 3, 1, 20, 0)
        val id = repository.observeAssessment("u1", MoodEntry("", MoodScore.HAPPY, loggedAt, listOf(calm), "good day"))
            .toBlocking().value()

        val created = view(id)!!
        assertEquals(MoodScore.HAPPY, created.mood)
        assertEquals(listOf("Calm"), created.moodTags.map { it.title })
        assertEquals("good day", created.notes)
        assertEquals(loggedAt.millis, created.dateTime.millis)

        repository.saveAssessment("u1", created.copy(mood = MoodScore.SAD, moodTags = emptyList(), notes = null)).await()
        val edited = view(id)!!
        assertEquals(MoodScore.SAD, edited.mood)
        assertEquals(emptyList<MoodTag>(), edited.moodTags)
        assertNull(edited.notes)

        repository.fetchAssessments("u1", id).await()
        assertNull(view(id))
    }
}
