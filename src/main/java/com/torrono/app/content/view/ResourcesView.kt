/*
 * Hosts the resources screen: a search bar, a tab slider, a card list, a loading layout and an
 * empty-search placeholder. getEvents merges the user input from those children with events pushed
 * into an internal relay. render starts a fade and then applies the state piece by piece.
 * selectedTabIndex is kept between renders so the slider only scrolls when the selected tab moves.
 */
package com.torrono.app.content.view

import android.content.Context
import android.transition.Fade
import android.transition.Transition
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.screen.state.ResourcesScreenState
import app.ui.binding.ResourcesScreenBinding
import app.ui.event.ScreenEvent
import app.ui.extensions.layoutInflater
import app.ui4.applyStatusBarPadding
import com.jakewharton.rxrelay2.PublishRelay
import com.torrono.app.R
import io.reactivex.Observable

class ResourcesView(context: Context, attributes: AttributeSet) : ConstraintLayout(context, attributes) {

    /**
     * Carries events that come from this view itself: the reset click and applySearchQuery.
     */
    private val actions = PublishRelay.create<ScreenEvent>()
    private val binding = ResourcesScreenBinding.inflate(layoutInflater, this)

    /**
     * -1 means that no tab has been selected yet.
     */
    private var selectedTabIndex: Int = -1

    fun getEvents(): Observable<ScreenEvent> {
        return Observable.merge(
            binding.searchBar.searchText
                .map(ScreenEvent::TypeSearchText),
            binding.tabSlider.tabPresses
                .map { it.tabId }
                .map(ScreenEvent::SelectTab),
            binding.cardList.events,
            actions
        )
    }

    fun render(state: ResourcesScreenState) {
        // The transition must begin before the visibility changes below, so the next layout pass
        // animates them.
        beginFade()
        renderTabs(state)
        renderSlider(state)
        renderLoading(state)
        renderSearchEmpty(state)
    }

    private fun beginFade() {
        TransitionManager.beginDelayedTransition(this, Fade().apply {
            addTarget(binding.contentLayout)
            // The empty state is only faded when it starts out INVISIBLE, so it fades in; hiding
            // it while it is visible happens without the fade.
            if (binding.emptyStateBinding.root.visibility == View.INVISIBLE) {
                addTarget(binding.emptyStateBinding.root)
            }
        })
    }

    private fun renderTabs(state: ResourcesScreenState) {
        binding.tabSlider.setModels(state.tabs)

        // The first enabled tab counts as selected; e.g. for tabs [disabled, enabled, enabled]
        // this gives 1, and for no enabled tab it gives -1.
        val selectedIndex = state.tabs.indexOfFirst { it.isEnabled }

        // Only scroll when the selected tab actually changed
        if (selectedTabIndex != selectedIndex && selectedIndex >= 0) {
            binding.tabSlider.smoothScrollToPosition(selectedIndex)
        }

        // This is stored even when it is -1, so if the same tab is selected again later, the
        // slider scrolls to it again.
        selectedTabIndex = selectedIndex
    }

    private fun renderSlider(state: ResourcesScreenState) {
        binding.cardList.submitModel(state)
    }

    private fun renderLoading(state: ResourcesScreenState) {
        if (state.isLoading) {
            binding.contentLayout.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
        }
    }

    private fun renderSearchEmpty(state: ResourcesScreenState) {
        if (state.isSearchPlaceholderVisible) {
            binding.emptyStateBinding.titleText.setText(R.string.firetv_no_results_found)
            binding.emptyStateBinding.messageText.setText(R.string.firetv_please_try_with_a_different)

            binding.emptyStateBinding.animationView.setAnimation("empty_search_results.json")
            binding.emptyStateBinding.animationView.playAnimation()
            binding.emptyStateBinding.root.visibility = View.VISIBLE
        } else {
            binding.emptyStateBinding.animationView.cancelAnimation()
            // INVISIBLE rather than GONE keeps its layout space and matches the visibility check
            // in beginFade.
            binding.emptyStateBinding.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Resets both lists to the top and emits Back; for a non-null query it then emits SelectTab
     * with the query string's hashCode widened to Long, so a negative hash stays negative.
     */
    fun applySearchQuery(it: String?) {
        binding.cardList.scrollToPosition(0)
        binding.tabSlider.scrollToPosition(0)
        actions.accept(ScreenEvent.Back)
        it?.also {
            actions.accept(ScreenEvent.SelectTab(tabId = it.hashCode().toLong()))
        }
    }

    init {
        binding.sectionBinding.root.setOnClickListener {
            actions.accept(ScreenEvent.Reset)
        }

        applyStatusBarPadding()

        // Lets this view take focus in touch mode.
        setFocusableInTouchMode(true)
    }
}
