/*
 * Acts on each batch of view model events in order, then hands the batch back to the view model
 * for removal.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyListState
import app.deeplink.NavigationTarget
import app.home.HomeViewModel
import app.home.NavigationAction as PageState
import kotlinx.coroutines.flow.FlowCollector

internal class WeeklyInsightsCollector(
    private val onNavigateTo: (NavigationTarget) -> Unit,
    private val listState: LazyListState,
    private val viewModel: HomeViewModel
) : FlowCollector<List<PageState>> {
    override suspend fun emit(value: List<PageState>) {
        collectInsights(value)
    }

    private suspend fun collectInsights(events: List<PageState>) {
        // An empty batch returns early without calling removeEvents.
        if (events.isEmpty()) return
        for (event in events) {
            // Back suspends until the scroll-to-top animation ends, so later events and the
            // removal wait for it.
            when (event) {
                is PageState.NavigateTo -> onNavigateTo(event.link)
                is PageState.Back -> listState.animateScrollToItem(0)
            }
        }
        viewModel.removeEvents(events)
    }
}
