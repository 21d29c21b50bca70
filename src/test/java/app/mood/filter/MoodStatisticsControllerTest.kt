package app.mood.filter

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.track.mood.presentation.statistics.view.MoodStatisticsPageView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** Mood statistics (deep link statistics/mood), hosted by a router over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class MoodStatisticsControllerTest {
    private fun <T : View> find(v: View, type: Class<T>): List<T> = when {
        type.isInstance(v) -> listOf(type.cast(v)!!)
        v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it), type) }
        else -> emptyList()
    }

    @Test
    fun theWeekPageShowsTheStatistics_andTheLongerRangesAreLockedWithoutPremium() {
        FirebaseDatabase.getInstance().loadJson("""{"languages": {"en": {"id": "en", "title": "English", "translations": {"mood-tags": true}}},
            "mood-assessments": {"mood-user": {"m1": {"id": "m1", "rating": 4, "createdAt": ${System.currentTimeMillis()}}}}}""")
        FirebaseAuth.getInstance().signInForStart("mood-user", "ann@example.com")

        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = MoodStatisticsController()
        host.router.setRoot(RouterTransaction.with(controller))
        val pager = find(controller.view!!, ViewPager::class.java).single()
        for (i in 0 until 300) { shadowOf(Looper.getMainLooper()).idle(); if (pager.adapter != null) break; Thread.sleep(10) }

        assertEquals(listOf("Week", "Month", "Year"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        // Each page as the pager builds it: the statistics, or the premium prompt in their place.
        val pages = (0 until 3).map { pager.adapter!!.instantiateItem(FrameLayout(host), it) as View }
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), pages.map { find(it, MoodStatisticsPageView::class.java).single().visibility })
    }
}
