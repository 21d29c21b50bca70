/*
 * Runs FocusReducer through a sequence of events; each reduce returns a new state that the next
 * call starts from.
 */
package app.focus2

import app.ixtavio.wheel.Wheel
import app.ixtavio.wheel.WheelCategory
import org.junit.Assert.assertEquals
import org.junit.Test

/** The focus picker's rule: a click selects only that category, a click on the selected one clears it. */
class FocusReducerTest {

    @Test
    fun clicksKeepAtMostOneFocusAndToggleIt() {
        val wheel = Wheel("w", "Wheel", "", listOf(WheelCategory("health", "Health", ""), WheelCategory("work", "Work", "")))
        // ItemClicked carries a position in the wheel set by this first event: 0 is health and 1
        // is work.
        var state = FocusReducer.reduce(FocusSelectionState(), FocusEvent.WheelUpdated(wheel))
        state = FocusReducer.reduce(state, FocusEvent.ItemClicked(0))
        assertEquals(setOf("health"), state.selectedCategories)
        // Clicking another category replaces the selection rather than adding to it.
        state = FocusReducer.reduce(state, FocusEvent.ItemClicked(1))
        assertEquals(setOf("work"), state.selectedCategories)
        // Clicking work again while it is selected leaves nothing selected, and the wheel's
        // categories stay as given.
        state = FocusReducer.reduce(state, FocusEvent.ItemClicked(1))
        assertEquals(emptySet<String>(), state.selectedCategories)
        assertEquals(wheel.categories, state.wheel!!.categories)
    }
}
