/*
 * Shows highlighted content as a horizontal list whose items all live in one Groupie section, and
 * forwards item taps to onClick.
 */
package com.torrono.app.content.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.SpacingItemDecoration
import app.content.resources.ResourcesHighlightedContentItem
import com.xwray.groupie.GroupieAdapter as ChecklistAdapter
import com.xwray.groupie.Section as ItemSection
import app.screen.state.ResourcesHighlightedContentState

class ResourcesSpotlightSliderView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {

    var onClick: ((ResourcesHighlightedContentState) -> Unit)? = null
    private val adapter = ChecklistAdapter()
    /**
     * The adapter holds only this section, so submitModels replaces the list by updating the
     * section rather than the adapter.
     */
    private val itemsHolder = ItemSection()

    init {
        adapter.add(itemsHolder)
        setAdapter(adapter)
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        overScrollMode = OVER_SCROLL_NEVER
        clipChildren = false
        clipToPadding = false
        addItemDecoration(SpacingItemDecoration())
        itemAnimator = null
    }


    fun submitModels(models: List<ResourcesHighlightedContentState>) {
        itemsHolder.update(models.map { model ->
            ResourcesHighlightedContentItem(model).apply {
                setClickListener {
                    // onClick is read at tap time, so assigning it after submitModels still
                    // reaches existing items; while it is null, taps do nothing.
                    onClick?.invoke(model)
                }
            }
        })
    }

}
