/*
 * Saves two assessments through FirebaseWheelAssessmentRepository and reads the history back. It
 * then updates one assessment, deletes the other and reads the history again. history()
 * subscribes, drains the main looper so database callbacks run, waits for a first list and returns
 * the latest one. Every call passes repository.userId as its second argument, next to the test's
 * u1.
 */
package app.belrodor.data

import android.os.Looper
import app.belrodor.mapping.WheelAssessmentMapper
import app.belrodor.mapping.WheelCategoryMapper
import app.belrodor.mapping.WheelMapper
import app.ixtavio.wheel.WheelAssessment
import com.google.firebase.database.FirebaseDatabase
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The life wheel history's store: assessments written and read back through the Firebase stand-in. */
@RunWith(RobolectricTestRunner::class)
class FirebaseWheelAssessmentRepositoryTest {

    private val repository = FirebaseWheelAssessmentRepository(
        FirebaseDatabase.getInstance(), WheelMapper(WheelCategoryMapper()), WheelAssessmentMapper())

    private fun history(userId: String): List<WheelAssessment> {
        val observer = repository.observeLifeWheel(userId, repository.userId).test()
        shadowOf(Looper.getMainLooper()).idle()
        // Waits up to five seconds for one emission, then uses the last value received.
        observer.awaitValueCount(1, 5, TimeUnit.SECONDS)
        observer.assertNoErrors()
        @Suppress("UNCHECKED_CAST")
        return observer.onNextEvents.last() as List<WheelAssessment>
    }

    @Test
    fun savedAssessmentsComeBack_thenUpdateAndDeleteChangeTheHistory() {
        val older = DateTime(2024, 1, 1, 9, 0)
        val newer = DateTime(2024, 2, 1, 9, 0)
        // Each save's Single yields the new key. The ratings of 4 and 8 differ, so the two records
        // can be told apart after reading.
        val firstId = repository.saveLifeWheel("u1", repository.userId, older, mapOf("health" to 4)).toBlocking().value() as String
        val secondId = repository.saveLifeWheel("u1", repository.userId, newer, mapOf("health" to 8)).toBlocking().value() as String

        val saved = history("u1").associateBy { it.id }
        // Keying the results by id makes the check independent of the order the history comes back
        // in.
        assertEquals(setOf(firstId, secondId), saved.keys)
        assertEquals(mapOf("health" to 8), saved.getValue(secondId).ratings)
        // The creation time must survive the round trip to the millisecond.
        assertEquals(older.millis, saved.getValue(firstId).createdAt.millis)

        // After the update and the delete, only the first id remains, and its rating is the
        // updated 6 instead of the original 4.
        repository.updateLifeWheel("u1", repository.userId, firstId, mapOf("health" to 6)).await()
        repository.deleteLifeWheel("u1", repository.userId, secondId).await()
        val changed = history("u1")
        assertEquals(listOf(firstId), changed.map { it.id })
        assertEquals(mapOf("health" to 6), changed[0].ratings)
    }
}
