/*
 * A grid RecyclerView that turns a ResourcesModel into one flat list of items: section titles,
 * spotlight sliders, resource cards and, when asked, action buttons placed between the cards. The
 * column count comes from a resource, and the batch and position rules for buttons are derived
 * from it. Every click handler wraps its data in a ResourcesViewEvent and hands it to
 * eventSubject, which is published as events. render rebuilds the whole list on every call and
 * compares the sections with the previous render to decide whether to call m1(0).
 */
package com.torrono.content.view

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrono.content.R

import cy.q_2

import decoration.ResourcesCardDecoration

import event.ResourcesViewEvent

import ex.e_2
import ex.i_2
import ex.j_2

import item.ActionButtonItem
import item.ResourceCardItem
import item.SectionTitleItem
import item.SpotlightSliderItem

import model.ResourceCardModel
import model.ResourcesModel
import model.ResourcesSection

import util.dpToPx
import util.viewContext

import xi.c_2

class ResourcesCardListView(context: Context, attributes: AttributeSet) : RecyclerView(context, attributes) {
    /**
     * All click events from every item go to this one object, and the same object is exposed as
     * events.
     */
    private val eventSubject = c_2.T0<ResourcesViewEvent>()
    val events: q_2<ResourcesViewEvent> = eventSubject

    private val adapter = e_2<i_2>()
    private val spanCount = context.resources.getInteger(R.integer.resources_screen_span_count)
    /**
     * These counts are derived from the span count. For example, spanCount 2 gives doubleSpanCount
     * 4 and batchSize 20.
     */
    private val doubleSpanCount = spanCount * 2
    private val batchSize = spanCount * 10
    /**
     * This holds the sections from the previous render and is used only for the comparison that
     * guards m1(0).
     */
    private var currentModels: List<ResourcesSection> = emptyList()

    init {
        setPadding(dpToPx(4, viewContext), dpToPx(4, viewContext), dpToPx(4, viewContext), dpToPx(4, viewContext))
        // The adapter receives the same span count that is given to the GridLayoutManager below,
        // and the grid's span size lookup is taken from the adapter.
        adapter.i0(spanCount)

        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = adapter.X()

        this.layoutManager = layoutManager
        setAdapter(adapter)
        i(ResourcesCardDecoration())
        // With a null animator, list changes appear at once, without change animations.
        itemAnimator = null
        clipChildren = false
        clipToPadding = false
    }

    /**
     * A new button is made for each slot, but every button sends the same ActionButtonClicked
     * event. The event therefore does not say which button was pressed.
     */
    private fun createFooterItem(): ActionButtonItem {
        return ActionButtonItem().apply {
            onClick = {
                eventSubject.g(ResourcesViewEvent.ActionButtonClicked)
            }
        }
    }

    private fun createResourceItem(s: ResourceCardModel): ResourceCardItem {
        return ResourceCardItem(s).apply {
            // The handler captures s, so each event carries its own card's model.
            onClick = {
                eventSubject.g(ResourcesViewEvent.ResourceClicked(s))
            }
        }
    }

    private fun buildSectionItems(
            section: ResourcesSection.Cards,
            interleaveActionButtons: Boolean
    ): List<j_2<*>> {
        val items = section.items.map(this::createResourceItem)
        // Cards map one-to-one to ResourceCardItem. Buttons are added only when the flag is true.
        return if (interleaveActionButtons) this.interleaveActionButtons(items) else items
    }

    private fun interleaveActionButtons(items: List<j_2<*>>): List<j_2<out i_2>> {
        val interleaved = mutableListOf<j_2<out i_2>>()
        // Each button is placed before the card at a matching index, never after the last card.
        // Indices restart at zero for each card section, because this is called once per section.
        items.withIndex().forEach {
            val part = if (isActionButtonPosition(it.index)) {
                listOf(createFooterItem(), it.value)
            } else {
                listOf(it.value)
            }
            interleaved.addAll(part)
        }
        return interleaved
    }

    // An action button goes before the item at twice the span count, then before every batch boundary after it.
    private fun isActionButtonPosition(index: Int): Boolean {
        // With spanCount 2, buttons precede cards 4, 20, 40 and so on. Index 0 is excluded by the
        // > check even though 0 % 20 == 0. A section with 25 cards yields 27 items, while one with
        // 4 or fewer cards gets no buttons.
        return index == doubleSpanCount || (index > doubleSpanCount && index % batchSize == 0)
    }

    fun render(model: ResourcesModel) {
        val items: List<j_2<*>> = model.sections.flatMap {
            when (it) {
                is ResourcesSection.Spotlights -> {
                    val slider = SpotlightSliderItem(it.items).apply {
                        onClick = { spotlight ->
                            eventSubject.g(ResourcesViewEvent.SpotlightClicked(spotlight.content))
                        }
                    }
                    val title = it.title
                    // A header is added only when there is a title and at least one item. An empty
                    // spotlight section still contributes its slider.
                    val header = if (it.items.isNotEmpty() && title != null) SectionTitleItem(title) else null
                    listOfNotNull(header) + listOf(slider)
                }
                is ResourcesSection.Cards -> {
                    val title = it.title
                    val header = if (it.items.isNotEmpty() && title != null) SectionTitleItem(title) else null
                    // An empty card section contributes nothing at all. The single
                    // showActionButtons flag applies to every card section.
                    listOfNotNull(header) + buildSectionItems(it, model.showActionButtons)
                }
            }
        }

        // Each render creates new item objects and new click lambdas for the whole list.
        adapter.j0(items)
        // Sections are compared by equality. Re-rendering equal sections, including empty sections
        // on the first call, skips m1(0).
        if (currentModels != model.sections) m1(0)
        currentModels = model.sections
    }
}
