/*
 * Shows every goal from all sections as one horizontal run of cards in a ViewPager2, with offset
 * and scale page transforms. setSections flattens the sections into a GoalData list. updateItems
 * diffs that list against the held one by id and equality, and the adapter reads the held list for
 * its count and binding. After each update, a one-shot layout listener asks the pager to re-run
 * its transforms.
 */
package com.torrono.goal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.goal2.GoalCardView
import app.goal2.GoalData
import app.goal2.GoalSection
import app.goal2.PageOffsetTransformer
import app.goal2.PageScaleTransformer
import app.ui.extensions.dpToPixelSizeFromContext

class GoalsSliderView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    var onGoalClick: (GoalData) -> Unit = {}

    private val pager: ViewPager2

    private var sections: List<GoalData> = emptyList()

    init {
        inflate(context, R.layout.view_goals_slider, this)
        pager = findViewById(`R$id`.goalsSliderViewPager)

        pager.adapter = ItemAdapter()
        // Three pages on each side of the current one stay laid out, so neighbouring cards exist
        // for the transforms to position.
        pager.offscreenPageLimit = 3

        val combinedTransformer = CompositePageTransformer().apply {
            addTransformer(
                PageOffsetTransformer(
                    0,
                    24.dpToPixelSizeFromContext(context)
                )
            )
            addTransformer(
                PageScaleTransformer()
            )
        }
        pager.setPageTransformer(combinedTransformer)
    }

    private fun updateItems(newItems: List<GoalData>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents are compared with GoalData equality, so any changed field marks the
                // card for rebinding.
                return sections.getOrNull(oldItemPosition) == newItems.getOrNull(newItemPosition)
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun getOldListSize(): Int {
                return sections.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = sections.getOrNull(oldItemPosition)
                val newItem = newItems.getOrNull(newItemPosition)
                // Items match by id, so a goal that shifts position is reported as a move rather
                // than as a removal and an insertion.
                return oldItem?.id == newItem?.id
            }
        })

        // The held list is replaced only after calculateDiff has read the old one and before
        // dispatch. As a result, getItemCount already returns the new size when the adapter
        // receives the changes.
        sections = newItems
        // Without an adapter, the new list is still kept, but no changes are dispatched and no
        // transform refresh is scheduled.
        val adapter = pager.adapter ?: return

        diffResult.dispatchUpdatesTo(adapter)

        val view = pager
        val viewTreeObserver = view.viewTreeObserver
        viewTreeObserver.addOnGlobalLayoutListener(PagerRefresher(view, viewTreeObserver, this))
    }

    fun setSections(sections: List<GoalSection>) {
        val items = arrayListOf<GoalData>()
        // For example, sections holding two and three goals give five pages, in section order.
        sections.forEach { section ->
            items.addAll(section.goals)
        }
        updateItems(items)
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = sections.getOrNull(position)
            if (item != null) {
                holder.itemCard.bind(item)
                holder.itemCard.setOnClickListener {
                    onGoalClick(item)
                }
            } else {
                // A position with no item skips bind and keeps the card's earlier content, but
                // drops its click listener so a tap does nothing.
                holder.itemCard.setOnClickListener(null)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val context = parent.context
            val card = GoalCardView(context).apply {
               layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
            return ItemHolder(card)
        }

        override fun getItemCount(): Int {
            return sections.size
        }

    }

    class ItemHolder(view: GoalCardView) : RecyclerView.ViewHolder(view) {
        val itemCard: GoalCardView = view
    }

    // Re-applies the page transforms after the next layout pass
    private class PagerRefresher(
        private val view: View,
        private val viewTreeObserver: ViewTreeObserver,
        private val slider: GoalsSliderView
    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Re-runs the combined offset and scale transformer on the pages laid out after the
            // diff.
            slider.pager.requestTransform()
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            } else {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }

    }
}
