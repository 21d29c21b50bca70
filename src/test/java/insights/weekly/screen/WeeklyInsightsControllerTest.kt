package insights.weekly.screen

import launcher.Launch
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.RouterTransaction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The weekly insights report (deep link weekly-insights), hosted by a router over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class WeeklyInsightsControllerTest {
    @Test
    fun withoutAReportTheScreenShowsTheSummaryTitle() {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = WeeklyInsightsController.create(null)
        host.router.setRoot(RouterTransaction.with(controller))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Weekly summary", Launch.texts(controller.view!!).first())
    }
}
