/*
 * Renders goal sections as one flat, reorderable list in a RecyclerView through a Groupie adapter.
 * submitSections turns each GoalSection into an optional header, its goal rows and a trailing card
 * item, pushes them to the adapter and keeps the sections for dragging. Drag gestures work on a
 * snapshot shared with GoalReorderListener, and the final order goes back through
 * onUpdateSections. When items may not animate, the item animator is removed for one update and
 * put back after the next layout pass.
 */
package com.torrono.goal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.DraggableItemCallback
import app.common.ViewExtensionsKt
import app.goal2.GoalCollectionExpandableHeaderItem
import app.goal2.GoalData
import app.goal2.GoalRowItem
import app.goal2.GoalSection
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import kotlin.jvm.internal.Ref
import app.ui.extensions.dpToPixelSize
import app.ui.extensions.dpToPixelSizeFromContext
import app.ui.extensions.getDisplayMetrics2
import app.ui.sections.CardItem
import app.ui.sections.groupieLayout

class GoalsListView(
    context: Context,
    attrs: AttributeSet
) : RecyclerView(context, attrs) {

    var onGoalClick: (GoalData) -> Unit = {}

    var onUpdateSections: ((List<GoalSection>) -> Unit) = {}

    internal val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private var sections: List<GoalSection> = emptyList()

    init {
        adapter = groupAdapter
        layoutManager = LinearLayoutManager(context)

        val topPadding = 16.dpToPixelSizeFromContext(context)
        val bottomPadding = 16.dpToPixelSizeFromContext(context)
        setPaddingRelative(0, topPadding, 0, bottomPadding)
        // With clipping off, rows draw through the 16 dp top and bottom padding while scrolling
        // instead of being cut at its edge.
        clipToPadding = false

        // Sections shown while a goal is being dragged
        val draggedSections = Ref.ObjectRef<List<GoalSection>>().apply { element = emptyList() }

        // Drag start snapshots the current sections, each drag step swaps two goals in that snapshot
        // and re-renders the list from it, and drag end stores it and reports it through onUpdateSections.
        val itemTouchHelper = ItemTouchHelper(
            DraggableItemCallback(
                {
                    draggedSections.element = sections
                },
                {
                    // Storing the snapshot as sections before the callback makes the next drag
                    // start from the reordered list.
                    sections = draggedSections.element
                    onUpdateSections(draggedSections.element)
                },
                GoalReorderListener(draggedSections, this)
            )
        )

        itemTouchHelper.attachToRecyclerView(this)
    }

    internal fun buildSectionItems(sections: List<GoalSection>): List<Group> {
        // Sections are concatenated in order, so each section's groups follow the previous
        // section's closing card item.
        return sections.map { buildSection(it) }.flatten()
    }

    private fun buildSection(section: GoalSection): List<Group> {
        val header = buildSectionHeader(section)
        val rows = buildSectionRows(section)
        // For example, an expanded section with a visible title and three goals yields five
        // groups: header, three rows and card item. A collapsed section with a title yields only
        // header and card item.
        return groupieLayout {
            if (section.isTitleVisible) {
                addItem(header)
            }
            rows.forEach { addItem(it) }
            addItem(CardItem(16.dpToPixelSize(this@GoalsListView.getDisplayMetrics2())))
        }
    }

    private fun buildSectionRows(section: GoalSection): List<GoalRowItem> {
        if (!section.isExpanded) {
            return emptyList()
        }
        return section.goals.map { goal ->
            GoalRowItem(
                id = goal.id,
                title = goal.title,
                imageUrl = goal.imageUrl
            ).apply {
                ViewExtensionsKt.markDraggable(this)
                // Each row's click hands back the whole GoalData it was built from, not just its
                // id.
                clickListener = {
                    onGoalClick(goal)
                }
            }
        }
    }

    private fun buildSectionHeader(section: GoalSection): GoalCollectionExpandableHeaderItem {
        // The header gets the full goal count even when the section is collapsed and no rows are
        // built.
        return GoalCollectionExpandableHeaderItem(
            section.id,
            section.title,
            section.goals.size,
            section.isExpanded
        )
    }

    fun submitSections(sections: List<GoalSection>, itemsMayAnimate: Boolean) {
        val entries = buildSectionItems(sections)
        val animator = itemAnimator
        // Removing the animator lets this update apply without item animations. AnimatorRestorer
        // later reattaches the saved animator.
        if (!itemsMayAnimate) {
            itemAnimator = null
        }
        val adapter = groupAdapter
        adapter.update(entries)
        val viewTreeObserver = viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(AnimatorRestorer(this, viewTreeObserver, this, animator))
        // Kept after the adapter update, so the next drag start snapshots the list just submitted.
        this.sections = sections
    }

    // Restores the item animator after the next layout pass
    private class AnimatorRestorer(
        private val view: View,
        private val viewTreeObserver: ViewTreeObserver,
        private val listView: GoalsListView,
        private val animator: RecyclerView.ItemAnimator?
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // If the list had no animator when the update began, none is set here.
            if (animator != null) {
                listView.itemAnimator = animator
            }
            // The listener removes itself after one pass. If the captured observer is no longer
            // alive, it asks the view for its current one instead.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            } else {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

    }
}
