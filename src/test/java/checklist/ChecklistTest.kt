/*
 * Drives the checklist adapter item through its real inflated layout and checks the list it
 * reports through onItemsChanged. show binds the item to the layout and lays the RecyclerView out,
 * so the rows exist as child views. relayout has to follow every step that adds or removes a row;
 * without it, the child lookups still see the old rows. Row views are read from the laid-out
 * children, and results are read from the last reported list.
 */
package checklist

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.ChecklistBinding
import com.torrono.app.R
import com.torrono.goal.task.ui.items.checklist.ChecklistAddChildItemView
import com.torrono.goal.task.ui.items.checklist.ChecklistEditableChildView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The task's checklist: rows show the items, and editing, adding and removing rows reports the new list. */
@RunWith(RobolectricTestRunner::class)
class ChecklistTest {

    /**
     * Holds only the list from the most recent onItemsChanged call, so titles() reflects the last
     * change alone; it stays empty until some edit, add or remove reports.
     */
    private var reported: List<ChecklistItemModel> = emptyList()
    private lateinit var list: RecyclerView

    private fun show(vararg items: ChecklistItemModel) {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val view = LayoutInflater.from(context).inflate(com.torrono.goal.R.layout.task_details_item_checklist, null)
        val item = ChecklistAdapterItem(items.toList()).apply { onItemsChanged = { reported = it } }
        // This binding and the one on the next line wrap the same inflated view, so the
        // RecyclerView read next is the one this item filled.
        item.bindChecklist(ChecklistBinding.bind(view), 0)
        list = ChecklistBinding.bind(view).checklist
        relayout()
    }

    private fun relayout() {
        // A RecyclerView makes child views only once it is measured and laid out with room; an
        // exact 800 by 2000 pixel area is enough for the few rows these tests use.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 800, 2000)
    }

    /**
     * Only editable rows are kept, so the add row is left out of counts and indices, and index 0
     * is the first editable row in child order.
     */
    private fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ChecklistEditableChildView>()

    private fun titleOf(row: View) = row.findViewById<EditText>(com.torrono.goal.`R$id`.titleView)

    /**
     * Done can insert or remove a row, so the list is laid out again before the next rows() call
     * looks at the children.
     */
    private fun pressDone(row: View) = titleOf(row).onEditorAction(EditorInfo.IME_ACTION_DONE).also { relayout() }

    private fun titles() = reported.map { it.itemTitle to it.isChecked }

    @Test
    fun rowsShowTheItemsAndEditsAndTheAddRowReportTheNewList() {
        show(ChecklistItemModel("1", "Milk", false), ChecklistItemModel("2", "Eggs", true))
        assertEquals(listOf("Milk", "Eggs"), rows().map { it.title })
        titleOf(rows()[0]).setText("Bread")
        assertEquals(listOf("Bread" to false, "Eggs" to true), titles())
        (0 until list.childCount).map { list.getChildAt(it) }.filterIsInstance<ChecklistAddChildItemView>().single().performClick()
        // The add row's click adds an item; without this relayout, rows() would still find two
        // rows.
        relayout()
        assertEquals(listOf("Bread" to false, "Eggs" to true, "" to false), titles())
        assertEquals(3, rows().size)
    }

    @Test
    fun doneOnAFilledRowAddsABlankBelowAndOnABlankRowRemovesIt() {
        show(ChecklistItemModel("1", "Milk", false), ChecklistItemModel("2", "Eggs", false))
        // Done on the filled Milk row inserts a blank item right after it, giving Milk, blank,
        // Eggs.
        pressDone(rows()[0])
        assertEquals(listOf("Milk" to false, "" to false, "Eggs" to false), titles())
        // Index 1 is now the blank row just inserted, so Done here removes it and the list is back
        // to Milk and Eggs.
        pressDone(rows()[1])
        assertEquals(listOf("Milk" to false, "Eggs" to false), titles())
        assertEquals(listOf("Milk", "Eggs"), rows().map { it.title })
    }
}
