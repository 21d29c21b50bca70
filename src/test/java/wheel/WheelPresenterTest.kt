/*
 * Each test binds real views to a LifeWheelView and points a WheelPresenter at a wheel of two
 * categories. The presenter also gets the assessment history that
 * FirebaseWheelAssessmentRepository observes, converted to RxJava 2, and the test waits until the
 * views reach the expected state. It then reads ratings from the WheelView and visibility from the
 * seek bar container and the overlay. It moves through the history by calling the seek bar's
 * onValueSelected directly.
 */
package wheel

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.belrodor.data.FirebaseWheelAssessmentRepository
import app.belrodor.mapping.WheelAssessmentMapper
import app.belrodor.mapping.WheelCategoryMapper
import app.belrodor.mapping.WheelMapper
import app.belrodor.wheel.LifeWheelView
import app.events.EventListener
import app.ixtavio.wheel.Wheel
import app.ixtavio.wheel.WheelCategory
import app.ui.extensions.RxExtensionsKt
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.belrodor.statistics.view.BelroDorStatisticsOverlay
import com.torrono.app.belrodor.statistics.view.ValueSelectorSeekBar
import com.torrono.ixtavio.ui.WheelView
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Life wheel history: the saved assessments drawn on the wheel, the date seek bar moving through them. */
@RunWith(RobolectricTestRunner::class)
class WheelPresenterTest {

    private val context = RuntimeEnvironment.getApplication()
    private val attrs = Robolectric.buildAttributeSet().build()
    /**
     * Two category keys; the ratings read from the wheel follow this order.
     */
    private val categories = listOf("-KRnSRNt_2I6J6cQ3Kzt", "-KRnSRNrRBgarVpAVmNf")
    private val repository = FirebaseWheelAssessmentRepository(
        FirebaseDatabase.getInstance(), WheelMapper(WheelCategoryMapper()), WheelAssessmentMapper())

    /**
     * The views are built once per test instance and passed to bindViews in show, so the tests can
     * read them afterwards.
     */
    private val lifeWheel = WheelView(context, attrs)
    private val selectedDate = TextView(context)
    private val seekBar = ValueSelectorSeekBar(context, attrs)
    private val seekBarContainer = FrameLayout(context)
    private val overlay = BelroDorStatisticsOverlay(context, attrs)

    /**
     * Ratings are observed for userId under the repository's own userId, and loading starts only
     * after viewExtension is set.
     */
    private fun show(userId: String, shown: () -> Boolean): LifeWheelView {
        val wheel = Wheel(repository.userId, "Life", "Eight areas", categories.map { WheelCategory(it, it, "") })
        val view = LifeWheelView(context.resources)
        view.bindViews(FrameLayout(context), lifeWheel, selectedDate, seekBar, seekBarContainer, overlay,
            TextView(context), TextView(context), TextView(context), TextView(context))
        val history = RxExtensionsKt.toV2Observable2(repository.observeLifeWheel(userId, repository.userId))
        val presenter = WheelPresenter(Observable.just(wheel), history, EventListener { })
        presenter.viewExtension = view
        presenter.loadWheel()
        // The database answers on its own thread; the presenter hands the answer to the main thread.
        Launch.runUntil(shown, Duration.ofSeconds(20))
        return view
    }

    @Test
    fun savedHistoryShowsTheLatestRatings_andTheSeekBarSelectsAnOlderOne() {
        // toBlocking().value() waits for each save; the second, later assessment rates 7 and 9.
        repository.saveLifeWheel("u1", repository.userId, DateTime(2024, 1, 1, 9, 0), mapOf(categories[0] to 3, categories[1] to 4)).toBlocking().value()
        repository.saveLifeWheel("u1", repository.userId, DateTime(2024, 2, 1, 9, 0), mapOf(categories[0] to 7, categories[1] to 9)).toBlocking().value()
        // Waits until the later assessment's ratings are drawn.
        show("u1") { lifeWheel.getRatings() == listOf(7, 9) }

        assertEquals(listOf(7, 9), lifeWheel.getRatings())
        // With a history, the seek bar container is visible and the overlay invisible.
        assertEquals(View.VISIBLE, seekBarContainer.visibility)
        assertEquals(View.INVISIBLE, overlay.visibility)

        // Index 0 selects the earlier assessment, whose ratings 3 and 4 replace 7 and 9.
        seekBar.onValueSelected!!.invoke(0)
        assertEquals(listOf(3, 4), lifeWheel.getRatings())
        // One step past the last assessment stands for today, which has none: the wheel empties.
        seekBar.onValueSelected!!.invoke(2)
        assertEquals(listOf(0, 0), lifeWheel.getRatings())
    }

    @Test
    fun emptyHistoryShowsTheOverlayAndHidesTheSeekBar() {
        // The user nobody has no saved assessments, so the wait is for the seek bar container to
        // be gone.
        show("nobody") { seekBarContainer.visibility == View.GONE }
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(View.GONE, seekBarContainer.visibility)
        // With no assessment, both ratings stay at 0.
        assertEquals(listOf(0, 0), lifeWheel.getRatings())
    }
}
