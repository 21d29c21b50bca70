/*
 * Shows a list of courses in a RecyclerView inflated from this view's layout, with course clicks
 * passed to a CategorySelectionForwarder that wraps this view. The premium flag has no field of
 * its own; it reads and writes the adapter's premium property directly. Callers push new lists
 * through submitCourses. That method diffs the new list against the adapter's current list before
 * replacing it, so the adapter's list must still match what is on screen whenever a diff is
 * computed.
 */
package com.torrono.app.content.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.common.MarginItemDecoration
import app.course.CourseListAdapter
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.getDisplayMetrics2
import com.torrono.app.R
import com.torrono.app.content.domain.model.Course
import kotterknife.bindView

class CategoryView(context: Context, attributes: AttributeSet) :
    RelativeLayout(context, attributes) {

    private val adapter: CourseListAdapter = CourseListAdapter()
    private val recyclerView: RecyclerView by bindView(app.R.id.recycler_view)
    var callback: ((Course, String) -> Unit)? = null

    var premiumCoursesAreUnlocked: Boolean
        get() = adapter.premium
        set(value) {
            adapter.premium = value
        }

    init {
        // Inflation has to happen before recyclerView is first read, because bindView resolves the
        // view from the children this layout adds.
        inflate(context, R.layout.category_view, this)
        adapter.setOnCourseClickListener(CategorySelectionForwarder(this))
        recyclerView.adapter = adapter
        // Adds 16dp margins on the left, top and right, none at the bottom, and 16dp spacing
        // between items.
        recyclerView.addItemDecoration(
            MarginItemDecoration(left = 16.dpToPixelSize(getDisplayMetrics2()), top = 16.dpToPixelSize(getDisplayMetrics2()), right = 16.dpToPixelSize(getDisplayMetrics2()), bottom = 0, spacing = 16.dpToPixelSize(getDisplayMetrics2()))
        )
    }

    fun submitCourses(courses: List<Course>) {
        // The diff is computed while adapter.courses still holds the old list. Clearing it first
        // would make the old size 0 and turn every update into a full insert.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            // Items match only when they are equal by ==. Because contents always count as the
            // same, any course that differs from its old entry is dispatched as a remove and an
            // insert, never as an in-place change.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val old = adapter.courses[oldItemPosition]
                val new = courses[newItemPosition]
                return old == new
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }

            override fun getNewListSize(): Int = courses.size

            override fun getOldListSize(): Int = adapter.courses.size
        })
        adapter.courses.clear()
        adapter.courses.addAll(courses)
        diff.dispatchUpdatesTo(adapter)
    }
}
