package app.review

import android.app.Activity
import android.util.Log
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingleOrNull as g
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Encapsulates the logic for showing Play in-app review.
 */
class InAppReviewManager(
    private val inAppReviewDao: InAppReviewDao,
    private val reviewManager: ReviewManager
) {
    /**
     * Stays null until a request succeeds, and launchReviewFlow does nothing while it is null.
     */
    private var reviewInfo: ReviewInfo? = null

    /**
     * Queries the system for the [ReviewInfo] so that it is available when the review flow
     * is launched. Errors are logged and otherwise ignored.
     *
     * Nothing is requested if a review was shown less than 3 days ago.
     */
    suspend fun requestReviewInfo() {
        val lastShown = withContext(Dispatchers.IO) {
            inAppReviewDao.findLatest().g()
        }?.shownAt?.let { DateTime(it) }
        val now = DateTime.now()
        // daysBetween counts only whole days, so a review shown 2.9 days ago gives 2 and nothing
        // is requested.
        if (lastShown != null && Days.daysBetween(lastShown, now).days < 3) {
            return
        }
        try {
            withContext(Dispatchers.Main) {
                reviewInfo = reviewManager.requestReview()
            }
        } catch (e: Exception) {
            Log.e("Brightloop", "Unable to obtain ReviewInfo", e)
        }
    }

    /**
     * Stores the time of showing and launches the review flow, if a [ReviewInfo] was obtained.
     */
    suspend fun launchReviewFlow(activity: Activity) {
        reviewInfo?.also {
            val entity = InAppReviewEntity(
                shownAt = DateTime.now().millis
            )
            // The time is stored before launching, so a launch that fails still counts toward the
            // 3-day wait.
            withContext(Dispatchers.IO) {
                inAppReviewDao.insert(entity)
            }
            withContext(Dispatchers.Main) {
                reviewManager.launchReview(activity, reviewInfo!!)
            }
        }
    }
}
