/*
 * Binds a FilterSpinnerItem to an inflated spinner_row layout under Robolectric and drives its
 * spinner listener by hand instead of through touches. The item is created with filterMode 3 and a
 * callback that collects each reported FilterOption. The test then checks what bind put in the
 * adapter and the title.
 */
package app.playlist

import android.view.LayoutInflater
import app.R
import app.mood.filter.FilterOption
import app.ui.binding.SpinnerRowBinding
import com.xwray.groupie.viewbinding.GroupieViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The mood list's filter row: seven fixed options, a changed choice is reported once, the title follows the filter mode. */
@RunWith(RobolectricTestRunner::class)
class FilterSpinnerItemTest {

    @Test
    fun choosingAnotherFilter_reportsItOnce_andTitleFollowsTheMode() {
        val chosen = mutableListOf<FilterOption>()
        val item = FilterSpinnerItem(filterMode = 3, onFilterChanged = { chosen += it })
        val view = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.spinner_row, null)
        // The holder is cast to the view-binding holder so the test can reach the spinner and
        // title views that bind filled in.
        val holder = item.createViewHolder(view) as GroupieViewHolder<SpinnerRowBinding>
        item.bind(holder, 0)
        val binding = holder.binding

        assertEquals(7, binding.spinner.adapter.count)
        assertEquals("3 entries", binding.titleText.text.toString())
        val listener = binding.spinner.onItemSelectedListener!!
        // Selecting position 0 reports nothing. Position 2 reports once, and a second selection of
        // position 2 reports nothing. So chosen ends up with a single option.
        listener.onItemSelected(binding.spinner, null, 0, 0)
        listener.onItemSelected(binding.spinner, null, 2, 2)
        listener.onItemSelected(binding.spinner, null, 2, 2)
        assertEquals(listOf("5: "), chosen.map { it.title })
    }
}
