package belrodor

import launcher.Launch
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bluelinelabs.conductor.RouterTransaction
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testhost.RouterHost

/** The life-assessment create flow (deep link life-assessments/create), hosted by a router over the app's own graph. */
@RunWith(RobolectricTestRunner::class)
class CreateBelroDorControllerTest {
    @Test
    fun createModeShowsTheWheelToRate() {
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val controller = CreateBelroDorController(null)
        host.router.setRoot(RouterTransaction.with(controller))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Launch.texts(controller.view!!).containsAll(listOf("Your wheel of life", "Rate each area of your life from 1 to 10.")))
    }
}
