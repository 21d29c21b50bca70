/*
 * Turns a ResourcesScreenState into a flat list of Groupie items in a grid and reports taps as
 * ScreenEvents on the events stream. Grid sections become an optional header plus resource cards,
 * optionally interleaved with show-all buttons; slider sections become an optional header plus one
 * spotlight slider item. submitModel diffs the new list into the adapter and keeps the last
 * sections to decide whether to scroll to the top.
 */
package com.torrono.app.content.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrono.app.R
import app.decoration.SpotlightSpacingDecoration
import app.ui.event.ScreenEvent
import app.ui.extensions.displayMetrics
import app.ui.extensions.dpToPixelSize
import app.content.resources.ButtonItem
import app.content.resources.ResourcesCardItem
import app.content.resources.ResourcesSectionHeaderItem
import app.content.resources.ResourcesSpotlightSliderItem
import com.xwray.groupie.Group as ItemViewHolder
import com.xwray.groupie.GroupieAdapter as ChecklistAdapter
import io.reactivex.Observable
import app.subject2.PublishSubject
import app.screen.state.CardSection
import app.screen.state.ResourcesHighlightedContentState
import app.screen.state.ResourcesCardState
import app.screen.state.ResourcesScreenState

class ResourcesCardListView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {

    private val eventSubject = PublishSubject.create<ScreenEvent>()
    val events: Observable<ScreenEvent> get() = eventSubject

    private val adapter = ChecklistAdapter()
    private val spanCount = context.resources.getInteger(R.integer.resources_grid_span_count)
    private val firstButtonIndex = spanCount * 2 // On the third row
    private val buttonInterval = spanCount * 10 // In every tenth row
    private var models: List<CardSection> = emptyList()

    init {
        setPadding(4.dpToPixelSize(displayMetrics), 4.dpToPixelSize(displayMetrics), 4.dpToPixelSize(displayMetrics), 4.dpToPixelSize(displayMetrics))
        // The adapter needs the span count so its spanSizeLookup can give each item's span width
        // to the grid layout manager.
        adapter.setSpanCount(spanCount)
        val layoutManager = GridLayoutManager(context, spanCount).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        this.layoutManager = layoutManager
        setAdapter(adapter)
        addItemDecoration(SpotlightSpacingDecoration())
        itemAnimator = null
        clipChildren = false
        // With clipping off, items may draw over the 4 dp padding while scrolling instead of being
        // cut at its edge.
        clipToPadding = false
    }

    private fun createShowAllButton(): ButtonItem {
        return ButtonItem().apply { setClickListener { eventSubject.accept(ScreenEvent.Close) } }
    }

    private fun createResourceCard(model: ResourcesCardState): ResourcesCardItem {
        return ResourcesCardItem(model).apply { setClickListener { eventSubject.accept(ScreenEvent.TapContent(model)) } }
    }

    private fun createSectionItems(section: CardSection.Grid, interleaveActionButtons: Boolean): List<ItemViewHolder> {
        val cards = section.cards.map(::createResourceCard)
        return if (interleaveActionButtons) cards.interleaveButtons() else cards
    }

    /**
     * Positions count cards only and restart at zero for each section; a button goes before the
     * card at a matching position, shifting every following item by one.
     */
    private fun List<ItemViewHolder>.interleaveButtons(): List<ItemViewHolder> {
        return flatMapIndexed { position, item ->
            if (position.isButtonIndex()) {
                listOf(createShowAllButton(), item)
            } else {
                listOf(item)
            }
        }
    }

    /**
     * With a span count of 3, firstButtonIndex is 6 and buttonInterval is 30, so cards 6, 30, 60,
     * 90 and so on get a button; 0 is excluded because it is not above 6.
     */
    private fun Int.isButtonIndex(): Boolean = this == firstButtonIndex || (this > firstButtonIndex && this % buttonInterval == 0)

    fun submitModel(model: ResourcesScreenState) {
        val items = model.sections.flatMap { section ->
            when (section) {
                is CardSection.Grid -> {
                    // A header appears only when the section has cards and a non-null title.
                    val sectionHeader = if (section.cards.isNotEmpty()) {
                        section.title?.let(::ResourcesSectionHeaderItem)
                    } else null
                    listOfNotNull(sectionHeader) + createSectionItems(section, model.isActionButtonVisible)
                }
                is CardSection.Slider -> {
                    val item = ResourcesSpotlightSliderItem(section.cards).apply {
                        // Clicked items are cast to ResourcesHighlightedContentState, so the
                        // slider must report only values of that type.
                        setItemClickListener { eventSubject.accept(ScreenEvent.TapHighlightedContent((it as ResourcesHighlightedContentState).contentId)) }
                    }
                    val sectionHeader = if (section.cards.isNotEmpty()) {
                        section.title?.let(::ResourcesSectionHeaderItem)
                    } else null
                    listOfNotNull(sectionHeader) + item
                }
            }
        }
        adapter.update(items)
        // Comparing with the previous sections scrolls to the top only when they changed, so an
        // identical state leaves the scroll position alone.
        if (models != model.sections) {
            scrollToPosition(0)
        }
        models = model.sections
    }
}
