/*
 * Shows recent content in a list with a show-more control. Each constructor injects the layout
 * manager and adapter first, then inflates the layout, binds the list and show-more views, and
 * wires them together. Setting content passes it to the adapter, shows the control only when the
 * items exceed the adapter's visible limit, and then refreshes the adapter. Tapping show-more
 * makes the adapter show everything and hides the control.
 */
package com.torrono.app.home.tabs.me.presentation.view.items.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrono.app.R
import com.torrono.app.common.presentation.view.BaseContext
import com.torrono.app.content.domain.model.Content
import javax.inject.Inject

class RecentCoursesView : RelativeLayout {
    @Inject
    lateinit var layoutManager: LinearLayoutManager
    @Inject
    lateinit var adapter: RecentCoursesAdapter

    private val recyclerView: RecyclerView
    private val showMoreView: View

    /**
     * The callback is stored on the adapter, and this view keeps no copy of it.
     */
    var callback: ((Content) -> Unit)
        get() = adapter.callback
        set(value) { adapter.callback = value }

    var content: List<Content>
        get() = adapter.content
        set(value) {
            adapter.content = value

            // This must follow the adapter assignment, because the check reads the content back
            // from the adapter.
            updateShowMoreVisibility()

            adapter.notifyDataChanged()
        }

    constructor(context: Context) : super(context) {
        // Injection must come before setupRecyclerView, which reads the lateinit layoutManager and
        // adapter.
        injectDependencies()

        inflate(context, R.layout.view_recent_courses, this)

        recyclerView = findViewById<RecyclerView>(R.id.recycler_view_recent_courses)
        showMoreView = findViewById(R.id.show_more)

        setupRecyclerView()
        setupShowMoreClick()
    }

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes) {
        injectDependencies()

        inflate(context, R.layout.view_recent_courses, this)

        recyclerView = findViewById<RecyclerView>(R.id.recycler_view_recent_courses)
        showMoreView = findViewById(R.id.show_more)

        setupRecyclerView()
        setupShowMoreClick()
    }

    constructor(context: Context, attributes: AttributeSet, defStyleAttr: Int) : super(context, attributes, defStyleAttr) {
        injectDependencies()

        inflate(context, R.layout.view_recent_courses, this)

        recyclerView = findViewById<RecyclerView>(R.id.recycler_view_recent_courses)
        showMoreView = findViewById(R.id.show_more)

        setupRecyclerView()
        setupShowMoreClick()
    }


    private fun injectDependencies() {
        BaseContext.get(context).inject(this)
    }

    private fun setupRecyclerView() {
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    private fun setupShowMoreClick() {
        showMoreView.setOnClickListener {
            // A later content assignment recomputes visibility and can show the control again.
            adapter.showAll(true)
        showMoreView.visibility = View.GONE
        }
    }

    private fun updateShowMoreVisibility() {
        // The comparison is strict: with visibleLimit 3, three items hide the control and four
        // show it.
        val showAllContentEnabled = content.size > adapter.visibleLimit
        if (showAllContentEnabled) {
            showMoreView.visibility = View.VISIBLE
        } else {
            showMoreView.visibility = View.GONE
        }
    }
}
