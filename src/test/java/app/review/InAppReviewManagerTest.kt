/*
 * Tests InAppReviewManager over the inAppReviewDao of an in-memory Room AppDatabase and Play's
 * FakeReviewManager. Each case calls requestReviewInfo and then launchReviewFlow, each on
 * Dispatchers.IO through the run helper, and counts the rows of in_app_review with raw SQL. A
 * stored row is what blocks a later review, so a second manager sharing the same dao sees the
 * first one's row.
 */
package app.review

import android.app.Activity
import android.os.Looper
import androidx.room.Room
import java.time.Duration
import launcher.Launch
import org.robolectric.RuntimeEnvironment
import com.google.android.play.core.review.testing.FakeReviewManager
import com.torrono.app.storage.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** In-app review: a shown review is stored in the app's Room database and blocks the next for 3 days. */
@RunWith(RobolectricTestRunner::class)
class InAppReviewManagerTest {

    /**
     * A new in-memory database is built for each test instance, so every test starts with an empty
     * table. Main-thread queries are allowed because shownCount and dao.insert run on the test
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.inAppReviewDao()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    private fun <T> run(block: suspend () -> T): T {
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        Launch.runUntil({ result.isCompleted }, Duration.ofSeconds(30))
        return result.getCompleted()
    }

    /**
     * COUNT(*) returns one row with one column, so the cursor moves to the first row and reads
     * column 0.
     */
    private fun shownCount() = database.query("SELECT COUNT(*) FROM in_app_review", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun reviewIsShownAndStored_thenNotAgainWithinThreeDays() {
        val manager = InAppReviewManager(dao, FakeReviewManager(activity))
        run { manager.requestReviewInfo() }
        run { manager.launchReviewFlow(activity) }
        assertEquals(1, shownCount())

        // A new manager with the same dao finds the row stored above, so the count stays at 1.
        val next = InAppReviewManager(dao, FakeReviewManager(activity))
        run { next.requestReviewInfo() }
        run { next.launchReviewFlow(activity) }
        assertEquals(1, shownCount())
    }

    @Test
    fun aReviewShownThreeDaysAgoAllowsTheNext() {
        // A row shown three days before now (a little more by the time the check runs) does not
        // block the next review, so the table ends with the old row plus a new one.
        dao.insert(InAppReviewEntity(shownAt = DateTime.now().minusDays(3).millis))
        val manager = InAppReviewManager(dao, FakeReviewManager(activity))
        run { manager.requestReviewInfo() }
        run { manager.launchReviewFlow(activity) }
        assertEquals(2, shownCount())
    }
}
