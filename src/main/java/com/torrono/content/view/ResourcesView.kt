/*
 * A screen view that renders a ResourcesViewState into tabs, an item list, a progress indicator
 * and an empty-results state, and exposes user actions as one events() stream. events() is built
 * from the search bar's searchText, tab presses mapped to tab ids, the item list's own events, and
 * eventRelay, which this view writes back-clicks and reset events into. Each render call starts a
 * fade transition before it touches any view, then updates the tabs, items, progress and empty
 * state.
 */
package com.torrono.content.view

import android.content.Context
import android.transition.Fade
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrono.content.R

import cy.q_2

import databinding.ResourcesViewBinding

import events.ResourcesViewEvent

import state.ResourcesTab
import state.ResourcesViewState

import util.layoutInflater

import views.setupTopBar

class ResourcesView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

  private val binding = ResourcesViewBinding.inflate(layoutInflater, this)
  private val eventRelay = xi.c_2.T0<ResourcesViewEvent>()
  /**
   * Index of the tab last seen as selected; -1 means none yet, so the first render with a selected
   * tab always passes that tab to u1.
   */
  private var selectedIndex = -1

  init {
    binding
      .backButton
      .root
      .setOnClickListener { view -> onBackClick(this, view) }

    binding.topBar.setupTopBar()

    isFocusableInTouchMode = true
  }

  private fun onBackClick(view: ResourcesView, v: View?) {
    view
      .eventRelay
      .g(ResourcesViewEvent.BackClicked)
  }

  fun render(state: ResourcesViewState) {
    // beginDelayedTransition has to run before the visibility changes below, so the Fade can
    // capture the start state and animate the change.
    animateTransition()

    renderTabs(state)
    renderItems(state)
    updateProgress(state)
    renderEmptyState(state)
  }

  private fun renderEmptyState(state: ResourcesViewState) {
    if (state.showEmptyResults) {
      binding.emptyState.title.setText(R.string.resources_search_results_empty_title)
      binding.emptyState.message.setText(R.string.resources_search_results_empty_body)
      binding.emptyState.animation.setAnimation("empty_search_results.json")
      binding.emptyState.animation.s()

      binding.emptyState.root.visibility = View.VISIBLE
    }
    else {
      binding.emptyState.animation.i()
      // INVISIBLE rather than GONE, because animateTransition checks for this value to decide
      // whether to fade the empty state.
      binding.emptyState.root.visibility = View.INVISIBLE
    }
  }

  private fun updateProgress(state: ResourcesViewState) {
    when {
      state.isLoading -> {
        binding.progress.visibility = View.VISIBLE
      }
      else -> {
        binding.progress.visibility = View.GONE
      }
    }
  }

  private fun renderItems(state: ResourcesViewState) {
    binding
      .itemList
      .renderState(state)
  }

  private fun renderTabs(state: ResourcesViewState) {
    binding
      .tabs
      .setTabs(state.tabs)

    val index = state.tabs.indexOfFirst { tab ->
      return@indexOfFirst tab.isSelected
    }

    // Example: tabs A, B (selected), C give index 1; with selectedIndex at -1, u1(1) is called,
    // while a later render with B still selected skips it. With no tab selected, index is -1 and
    // u1 is not called.
    if (selectedIndex != index && index >= 0) {
      binding.tabs.u1(index)
    }

    selectedIndex = index
  }

  fun events(): q_2<ResourcesViewEvent> =
    q_2
      .l0(
        binding
          .searchField
          .searchText
          .h0 { ResourcesViewEvent.SearchTextChanged(it) },
        binding
          .tabs
          .tabPresses
          .h0 { toTabId(it) }
          .h0 { ResourcesViewEvent.TabSelected(it) },
        binding
          .itemList
          .events,
        eventRelay
      )

  private fun toTabId(it: ResourcesTab) =
    it
      .id

  private fun animateTransition() {
    val transitionSet = Fade()

    transitionSet.addTarget(binding.progress)
    // Only a hidden empty state becomes a Fade target, so it fades in when it appears but
    // disappears without a fade when a render hides it.
    if (binding.emptyState.root.visibility == View.INVISIBLE) {
      transitionSet.addTarget(binding.emptyState.root)
    }

    TransitionManager.beginDelayedTransition(this, transitionSet)
  }

  fun resetSearch(query: String?) {
    binding
      .itemList
      .m1(0)

    binding
      .tabs
      .m1(0)

    // Reset is written before any TabSelected, so the relay receives them in that order.
    eventRelay.g(ResourcesViewEvent.Reset)

    if (query != null) {
      // The tab id comes from the query's hash code; for example "a" gives 97, which is sent as
      // 97L.
      eventRelay.g(ResourcesViewEvent.TabSelected(query.hashCode().toLong()))
    }
  }
}
