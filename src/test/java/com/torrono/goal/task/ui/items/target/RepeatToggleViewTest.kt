/*
 * Drives RepeatToggleView through both states with setRepeatState, reading the two buttons'
 * typefaces and the repeat label each time. It then taps both buttons to check that each press
 * reaches only its own callback, in order.
 */
package com.torrono.goal.task.ui.items.target

import android.graphics.Typeface
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.torrono.goal.`R$id`
import goal.Frequency
import goal.FrequencyFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The task target's once/repeat toggle: one side highlighted, the repeat side labelled with its frequency, taps handed on. */
@RunWith(RobolectricTestRunner::class)
class RepeatToggleViewTest {

    @Test
    fun highlightsTheChosenSideLabelsTheFrequencyAndHandsOnTaps() {
        val context = RuntimeEnvironment.getApplication()
        val view = RepeatToggleView(context, Robolectric.buildAttributeSet().build())
        val single = view.findViewById<TextView>(`R$id`.singleButton)
        val repeat = view.findViewById<TextView>(`R$id`.repeatButton)
        var taps = ""
        view.onSinglePressed = { taps += "single " }
        view.onRepeatPressed = { taps += "repeat" }

        view.setRepeatState(false, null)
        assertEquals(Typeface.BOLD, single.typeface.style)
        assertEquals("Repeat", repeat.text.toString())

        // Any unit will do, because the expected label is built by FrequencyFormatter and the test
        // does not depend on how a unit is worded.
        val frequency = Frequency(3, Frequency.Unit.values().first())
        view.setRepeatState(true, frequency)
        assertEquals(Typeface.BOLD, repeat.typeface.style)
        // The elvis treats a missing typeface as normal, so the single side passes whether its
        // bold was cleared to a normal face or to none.
        assertEquals(Typeface.NORMAL, single.typeface?.style ?: Typeface.NORMAL)
        assertEquals("Repeat: " + FrequencyFormatter(context.resources).format(frequency), repeat.text.toString())

        // The taps string records order: "single repeat" means each button fired its own callback
        // once, single first.
        single.performClick(); repeat.performClick()
        assertEquals("single repeat", taps)
    }
}
