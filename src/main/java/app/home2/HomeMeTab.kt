/*
 * Renders the Me tab from the view model's state and turns each card click into a NavigationTarget
 * for the caller. A one-time effect hands the view model's event lists to a
 * WeeklyInsightsCollector, which navigates or scrolls the shared list state. A second effect saves
 * the list position back to the view model whenever scrolling stops.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import app.deeplink.NavigationTarget
import app.home.HomeViewModel
import app.home.MeTabScreen
import app.paywall.PaywallSource
import androidx.compose.runtime.collectAsState
import app.util.time.LocalDateRange
import stats.InsightsReport

@Composable
internal fun HomeMeTab(
    viewModel: HomeViewModel,
    onViewWeeklyInsights: () -> Unit,
    onNavigateTo: (NavigationTarget) -> Unit,
) {
    val homeState by viewModel.uiState.collectAsState()
    // Starts at the first visible item index and pixel offset saved on the view model, so
    // returning to the tab restores the last position.
    val listState: LazyListState = rememberLazyListState(
        viewModel.selectedDayIndex,
        viewModel.selectedWeekOffset,
    )
    // Keyed on a constant, so collection starts once when the tab enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(true) {
        viewModel.eventsState.collect(
            WeeklyInsightsCollector(
                onNavigateTo = onNavigateTo,
                listState = listState,
                viewModel = viewModel
            )
        )
    }
    // Remember the scroll position once scrolling has stopped
    LaunchedEffect(listState.isScrollInProgress) {
        if (!listState.isScrollInProgress) {
            viewModel.selectedDayIndex = listState.firstVisibleItemIndex
            viewModel.selectedWeekOffset = listState.firstVisibleItemScrollOffset
        }
    }

    MeTabScreen(
        state = homeState,
        lazyListState = listState,
        onAgendaCardClick = { onNavigateTo(NavigationTarget.Agenda) },
        onDailyReflectionClick = { onNavigateTo(NavigationTarget.DailyCourse) },
        onViewMoodStatistics = { onNavigateTo(NavigationTarget.MoodPatterns) },
        onRateMood = { onNavigateTo(NavigationTarget.Evening) },
        onViewWeeklyInsightReport = { onNavigateTo(NavigationTarget.WeeklyInsights(it?.let { week -> InsightsReport(LocalDateRange(week.startDate, week.endDate)) })) },
        onViewAllWeeklyInsightReports = onViewWeeklyInsights,
        onViewLifeWheelStatistics = { onNavigateTo(NavigationTarget.LifeWheel) },
        onConnectGoogleFit = { viewModel.connectGoogleFit() },
        onSettingsClick = { onNavigateTo(NavigationTarget.Settings) },
        onBannerClick = { onNavigateTo(NavigationTarget.Paywall(PaywallSource.ME_TAB)) }
    )
}

fun HomeDestination.toHomeTab(): Tab = homeTabOf(this)

/**
 * Me and Journal match as objects and Agenda and Resources by type, so any flag or selected tab
 * maps to the same Tab.
 */
private fun homeTabOf(destination: HomeDestination): Tab = when (destination) {
    HomeDestination.Me -> Tab.ME
    is HomeDestination.Agenda -> Tab.AGENDA
    HomeDestination.Journal -> Tab.JOURNAL
    is HomeDestination.Resources -> Tab.RESOURCES
}
