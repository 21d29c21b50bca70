/*
 * Checks the goals tab's Groupie rows by inflating each item's layout, binding it and reading the
 * resulting views.
 */
package app.goal2

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.common.TextOrResId
import com.torrono.goal.`R$id`
import com.xwray.groupie.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goals tab's rows: a section header (count shown only when collapsed) and a goal row. */
@RunWith(RobolectricTestRunner::class)
class GoalListItemsTest {

    /**
     * Inflates the item's layout against a throwaway FrameLayout. With attachToRoot false, the
     * parent only supplies layout params. It then creates the item's view holder, binds it at
     * position 0 and returns the root view.
     */
    private fun bound(item: Item<*>): View {
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val view = LayoutInflater.from(parent.context).inflate(item.layout, parent, false)
        // Item<*> cannot accept a view holder, so the item is cast to a concrete holder type
        // first.
        @Suppress("UNCHECKED_CAST")
        (item as Item<com.xwray.groupie.GroupieViewHolder>).bind(item.createViewHolder(view), 0)
        return view
    }

    @Test
    fun headerShowsTheGoalCountOnlyWhenCollapsed() {
        val collapsed = bound(GoalCollectionExpandableHeaderItem("done", TextOrResId.Text("Done"), 3, false))
        // The false flag means collapsed, so the title shows the count as "Done (3)". The header's
        // title is the first child of its root FrameLayout.
        assertEquals("Done (3)", ((collapsed as FrameLayout).getChildAt(0) as TextView).text.toString())
        val expanded = bound(GoalCollectionExpandableHeaderItem("done", TextOrResId.Text("Done"), 3, true))
        // The same header expanded drops the count.
        assertEquals("Done", ((expanded as FrameLayout).getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun goalRowShowsTheTitle_hidesAMissingImage_andReportsTaps() {
        var taps = 0
        // The row gets only an id and a title, so both the image view and the icon view are
        // expected to be GONE.
        val item = GoalRowItem("g1", "Run a marathon").apply { clickListener = { taps++ } }
        val row = bound(item)
        assertEquals("Run a marathon", row.findViewById<TextView>(`R$id`.goalRowTitle).text.toString())
        assertEquals(View.GONE, row.findViewById<ImageView>(`R$id`.goalRowImage).visibility)
        assertEquals(View.GONE, row.findViewById<ImageView>(`R$id`.goalRowIcon).visibility)
        // A click on the row's root must reach clickListener exactly once.
        row.performClick()
        assertTrue(taps == 1)
    }
}
