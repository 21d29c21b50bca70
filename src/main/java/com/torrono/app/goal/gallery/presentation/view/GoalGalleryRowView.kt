/*
 * A RelativeLayout that inflates goal_gallery_row and shows a title, an optional icon and a
 * horizontal list of GoalTemplate entries through a GoalTemplateAdapter. Click handling is not
 * kept in the row: onClick reads and writes the adapter's own callback. A scroll callback is
 * stored behind onScroll, and a GoalGalleryRowScrollListener built from this row is attached in
 * init. setObneVan refills the adapter only when the incoming list differs from the last one.
 */
package com.torrono.app.goal.gallery.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import adapter.GoalTemplateAdapter

import com.torrono.app.R

import goals.GoalTemplate

import spacing.SpacingItemDecoration

import util.dpToPx
import util.viewContext

class GoalGalleryRowView(context: Context, attributes: AttributeSet) : RelativeLayout(context, attributes) {

    private val titleTextRef = s20.a_2.b<TextView>(this, R.id.goalGalleryRowTitle)
    private val iconRef = s20.a_2.b<ImageView>(this, R.id.goalGalleryRowIcon)
    private val recyclerViewRef = s20.a_2.b<RecyclerView>(this, R.id.goalGalleryRowRecyclerView)

    private val adapter: GoalTemplateAdapter = GoalTemplateAdapter()
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    /**
     * Null hides the icon with GONE, so it takes no space in the layout. A resource id sets the
     * image and makes the icon visible. The backing field is written only after the view has
     * changed.
     */
    var iconResourceId: Int? = null
        set(value: Int?) {
            if (value == null) icon.visibility = GONE
            else {
                icon.setImageResource(value)
                icon.visibility = View.VISIBLE
            }
            field = value
        }

    private val titleText: TextView by titleTextRef
    private val icon: ImageView by iconRef
    private val recyclerView: RecyclerView by recyclerViewRef

    /**
     * Nothing in this class invokes this. It is only stored and exposed through onScroll, while
     * the row itself is handed to GoalGalleryRowScrollListener in init.
     */
    private var onScrollListener: ((scrollDist: Int) -> Unit)? = null

    private var templates: List<GoalTemplate> = emptyList()

    var onScroll: ((scrollDist: Int) -> Unit)?
        get() = onScrollListener
        set(onScrollListener: ((scrollDist: Int) -> Unit)?) {
            this.onScrollListener = onScrollListener
        }

    /**
     * No copy is kept here, so the adapter's onClick is the single source of truth for template
     * clicks.
     */
    var onClick: ((t: GoalTemplate) -> Unit)?
        get() = adapter.onClick
        set(value) {
            adapter.onClick = value
        }

    /**
     * The text is held only by the TextView, so reading the title returns whatever was last
     * displayed, converted from CharSequence.
     */
    var title: String
        get() = titleText.text.toString()
        set(value: String) {
            titleText.text = value
        }

    init {
        // The view properties are backed by references built from ids in this layout, so the
        // layout is inflated before recyclerView is touched below.
        inflate(context, R.layout.goal_gallery_row, this)

        // Turning off both kinds of clipping lets the children draw past the row's padding and
        // bounds.
        clipToPadding = false
        clipChildren = false

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.i(SpacingItemDecoration(dpToPx(16, viewContext)))
        recyclerView.m(
                GoalGalleryRowScrollListener(this))
    }

    /**
     * The check uses list equality, so a list with the same elements in the same order skips the
     * clear and the full notifyDataSetChanged rebind. For example, passing [a, b] twice refreshes
     * the adapter only on the first call. The list is stored in either case.
     */
    fun setObneVan(templates: List<GoalTemplate>) {
        if (templates != this.templates) {
            adapter.items.clear()
            adapter.items.addAll(templates)
            adapter.notifyDataSetChanged()
        }
        this.templates = templates
    }
}
