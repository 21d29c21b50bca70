/*
 * Robolectric tests for FlowLayout2 and for FreeTextInputView. FlowLayout2 hosts one step view at
 * a time, with next and previous buttons and a progress bar. Each test gives the flow its step
 * count with setNumberOfScreens before calling showScreen. showScreen takes the step index, the
 * step's view, a finish callback and whether to animate. Animated step changes and the input's
 * clearAndHide complete only once the main looper is idled, so the tests idle for a second before
 * checking the container's children and the finish callbacks.
 */
package app.ui2

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import com.torrono.app.R
import com.torrono.design.`R$id`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The step-by-step flow host and the free-text step it shows. */
@RunWith(RobolectricTestRunner::class)
class FlowLayout2Test {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun flowShowsOneStepAtATimeAndHandsOnNextAndPrevious() {
        val flow = FlowLayout2(context)
        val taps = mutableListOf<String>()
        flow.onNext = { taps.add("next"); Unit }
        flow.onPrevious = { taps.add("previous"); Unit }
        flow.setNumberOfScreens(3)
        val first = TextView(context)
        // Step 0 is shown without animation, so its view is in the content container at once and
        // the previous button is GONE.
        flow.showScreen(0, first, { Unit }, false)
        val container = flow.findViewById<android.view.ViewGroup>(`R$id`.contentContainer)
        assertSame(first, container.getChildAt(0))
        assertEquals(View.GONE, flow.findViewById<View>(`R$id`.prevButton).visibility)
        flow.findViewById<View>(`R$id`.nextButton).performClick()

        val second = TextView(context)
        // With animation, the old step leaves only when the slide is done. After idling, the
        // second view is the container's sole child and previous is visible on step 1.
        flow.showScreen(1, second, { Unit }, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(second), (0 until container.childCount).map { container.getChildAt(it) })
        assertEquals(View.VISIBLE, flow.findViewById<View>(`R$id`.prevButton).visibility)
        flow.findViewById<View>(`R$id`.prevButton).performClick()
        assertEquals(listOf("next", "previous"), taps)
    }

    @Test
    fun anAnimatedStepRunsItsFinishWhenTheSlideEnds() {
        val flow = FlowLayout2(context)
        // This flow is attached to a running activity's window, so the animated slide can run to
        // its end and call finish exactly once.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(flow)
        flow.setNumberOfScreens(3)
        flow.showScreen(0, TextView(context), { Unit }, false)
        shadowOf(Looper.getMainLooper()).idle()
        var finished = 0
        flow.showScreen(1, TextView(context), { finished++; Unit }, true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, finished)
    }

    @Test
    fun progressBarShowsOnlyFromThreeSteps() {
        val flow = FlowLayout2(context)
        // Two steps keep the progress bar GONE; three make it VISIBLE.
        flow.setNumberOfScreens(2)
        assertEquals(View.GONE, flow.findViewById<View>(`R$id`.flowProgressBar).visibility)
        flow.setNumberOfScreens(3)
        assertEquals(View.VISIBLE, flow.findViewById<View>(`R$id`.flowProgressBar).visibility)
    }

    @Test
    fun freeTextInputReportsEditsAndClearingThenFinishesAfterItsSlide() {
        val input = FreeTextInputView(context)
        val reported = mutableListOf<Any?>()
        input.onInputChange = { text: Any? -> reported.add(text); Unit }
        // Setting the field's text directly counts as an edit, so onInputChange reports it. The
        // clearing done by clearAndHide then reports an empty string.
        input.findViewById<TextView>(com.torrono.design.`R$id`.inputField).text = "Walk daily"
        var finished = false
        input.clearAndHide { finished = true; Unit }
        assertEquals(listOf("Walk daily", ""), reported)
        // finish waits for the hide slide: it is still false right after the call and true once a
        // second of looper time has passed.
        assertEquals(false, finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(true, finished)
        assertEquals("", input.inputText)
    }
}
