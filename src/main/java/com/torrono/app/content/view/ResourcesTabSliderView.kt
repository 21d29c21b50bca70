/*
 * Shows the tab chips in a horizontal, non-animated, non-overscrolling RecyclerView with 8dp
 * spacing. setModels wraps each state in a chip item and updates a single Section in the adapter.
 * Each chip's click is forwarded to a relay that is exposed as tabPresses.
 */
package com.torrono.app.content.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupieAdapter as ChecklistAdapter
import com.xwray.groupie.Section as ItemSection
import app.content.resources.ResourcesTabChipItem
import app.decoration.SpacingItemDecoration
import app.screen.state.ResourcesTabState
import app.ui.extensions.displayMetrics
import app.ui.extensions.dpToPixelSize
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

class ResourcesTabSliderView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {

    /**
     * PublishRelay replays nothing, so subscribers only receive presses made after they subscribe.
     */
    private val tabPressRelay = PublishRelay.create<ResourcesTabState>()
    val tabPresses: Observable<ResourcesTabState> = tabPressRelay
    private val adapter = ChecklistAdapter()
    private val itemsDelegate = ItemSection()

    init {
        // All chips live in this one section, so setModels can swap the whole list with a single
        // update.
        adapter.add(itemsDelegate)
        setAdapter(adapter)

        addItemDecoration(SpacingItemDecoration(8.dpToPixelSize(displayMetrics)))
        layoutManager = ContentLinearLayoutManager(context, HORIZONTAL, false)
        // With no item animator, a rebind caused by a new selection changes the chips without a
        // change animation.
        itemAnimator = null
        overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    fun setModels(models: List<ResourcesTabState>) {
        val items = models.map {
            ResourcesTabChipItem(it).apply {
                setClickListener {
                    tabPressRelay.accept(it)
                }
            }
        }
        itemsDelegate.update(items)
    }
}
