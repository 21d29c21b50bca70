/*
 * Robolectric tests that inflate a real choice row, bind a ChoiceRowItem to it and tap the row's
 * root twice, recording every checked state passed to the row's callback. The shared helper
 * returns both the recorded changes and the row. Each test can then compare the callback sequence
 * with the item's final isChecked.
 */
package app.ui2

import android.view.LayoutInflater
import android.view.View
import app.viewbinding2.ChoiceRowBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A choice list's row: a tap checks it, and only a selectable row unchecks again. */
@RunWith(RobolectricTestRunner::class)
class ChoiceRowItemTest {

    /**
     * The listener is attached before bind and before the clicks, so both taps can reach it. The
     * INVISIBLE check pins the unchecked starting state built from the false isChecked given to
     * ChoiceListItem. The second click shows whether a row that is already checked reports false
     * or nothing.
     */
    private fun tapTwice(selectable: Boolean): Pair<List<Boolean>, ChoiceRowItem> {
        val context = RuntimeEnvironment.getApplication()
        val binding = ChoiceRowBinding.bind(LayoutInflater.from(context).inflate(com.torrono.design.R.layout.item_choice_row, null))
        val row = ChoiceRowItem(ChoiceListItem("Walk", null, null, false), selectable)
        val changes = mutableListOf<Boolean>()
        row.setOnCheckedChange { checked: Boolean -> changes += checked }
        row.bind(binding, 0)
        assertEquals(View.INVISIBLE, binding.choiceRowCheck.visibility)
        binding.root.performClick()
        binding.root.performClick()
        return changes to row
    }

    @Test
    fun selectableRowChecksAndUnchecks() {
        val (changes, row) = tapTwice(selectable = true)
        assertEquals(listOf(true, false), changes)
        assertEquals(false, row.item.isChecked)
    }

    @Test
    fun otherRowsStayCheckedOnceTapped() {
        val (changes, row) = tapTwice(selectable = false)
        assertEquals(listOf(true), changes)
        assertEquals(true, row.item.isChecked)
    }
}
