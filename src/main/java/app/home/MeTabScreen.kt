/*
 * Builds a profile-style home tab as one scrolling list driven by a HomeState. The header holds an
 * optional banner, a life wheel and a settings button. When the state is loaded, the header is
 * followed by agenda, reflection and statistics sections; while loading, by a spinner. Each user
 * action goes up through the callback parameters. The screen keeps only a remembered tap-target
 * state, which it hands to DailyReflectionSection and later reads for position and size, and a
 * flag that fades in the tap-target overlay after a scripted scroll.
 */
package app.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.torrono.app.home.banner.HomeBannerView
import app.home.banner.HomeBanner
import app.home.banner.BannerBindingKt.bindBanner
import app.home.components.AgendaComponents.AgendaCard as AgendaSection
import app.home.components.DailyReflectionSection
import app.home.components.HealthStatisticsSectionKt.HealthStatisticsSection
import app.home.components.LifeWheelKt.LifeWheel as LifeWheelOverview
import app.home.components.MoodStatisticsSectionKt.MoodStatisticsSection
import app.home.components.TapTargetComposables
import app.home.components.TaskStatisticsComposables.TaskStatisticsSection
import app.home.components.WeeklyInsightsSectionKt.WeeklyInsightsSection
import app.home.components.rememberTapTargetState
import app.rive.Screen as AppScreen
import kotlinx.coroutines.delay

/**
 * The caller owns lazyListState, so the tap-target sequence below moves the same scroll position
 * the caller sees and restores.
 */
@Composable
fun MeTabScreen(
    modifier: Modifier = Modifier,
    state: HomeState,
    lazyListState: LazyListState,
    onAgendaCardClick: () -> Unit,
    onDailyReflectionClick: () -> Unit,
    onViewMoodStatistics: () -> Unit,
    onRateMood: () -> Unit,
    onViewWeeklyInsightReport: (app.report.WeekState?) -> Unit,
    onViewAllWeeklyInsightReports: () -> Unit,
    onViewLifeWheelStatistics: () -> Unit,
    onConnectGoogleFit: () -> Unit,
    onSettingsClick: () -> Unit,
    onBannerClick: () -> Unit,
) {
    // Kept across recompositions; its targetOffset and targetSize are read for the overlay and are
    // checked for null, since they may not be known yet.
    val tapTargetState = rememberTapTargetState()

    AppScreen {
        // The modifier parameter applies only to this list and not to the overlay layers emitted
        // after it; items are spaced 16dp apart with 20dp left below the last one.
        LazyColumn(
            modifier = modifier,
            state = lazyListState,
            contentPadding = PaddingValues(bottom = 20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item {
                Column {
                    // A banner appears only for a loaded state with a non-null banner; in every
                    // other case the Spacer still reserves the status bar height so the header
                    // starts below it.
                    if (state is HomeState.Loaded && state.banner != null) {
                        Box(modifier = Modifier.clickable(onClick = onBannerClick)) {
                            // Only Campaign and Company banners get this cropped background;
                            // matchParentSize makes it follow the Box size set by the banner view
                            // without changing that size.
                            if (state.banner is HomeBanner.Campaign || state.banner is HomeBanner.Company) {
                                Image(
                                    painter = painterResource(id = 2131231351),
                                    contentDescription = null,
                                    modifier = Modifier.matchParentSize(),
                                    contentScale = ContentScale.Crop,
                                )
                            }
                            // The inset is applied inside the clickable Box, so the background
                            // reaches under the status bar while the banner view sits below it.
                            Box(modifier = Modifier.statusBarsPadding()) {
                                // The factory creates the view once; update calls bindBanner again
                                // when the banner read inside it changes, reusing the same view
                                // instance.
                                AndroidView(
                                    factory = { context ->
                                        HomeBannerView(context)
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(56.dp),
                                    update = { bannerView ->
                                        bindBanner(bannerView, state.banner)
                                    }
                                )
                            }
                        }
                    } else {
                        Spacer(modifier = Modifier.statusBarsPadding())
                    }

                    // Both children of this Box start at its top, so the 60dp settings row
                    // overlaps the upper part of the wheel, which is pushed down by its 32dp top
                    // padding.
                    Box(modifier = Modifier.padding(horizontal = 20.dp)) {
                        // Together with indication = null, this makes taps on the wheel open its
                        // statistics without a ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        // When the state is not Loaded, the wheel is still composed, with null
                        // data.
                        val lifeWheel = if (state is HomeState.Loaded) state.latestBelroDor else null
                        LifeWheelOverview(
                            Modifier
                                .padding(top = 32.dp)
                                .padding(horizontal = 16.dp)
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = { onViewLifeWheelStatistics() }
                                ),
                            lifeWheel,
                            currentComposer, 0, 0,
                        )
                        Row(
                            modifier = Modifier
                                .height(60.dp)
                                .fillMaxWidth(),
                            horizontalArrangement = Arrangement.End,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconButton(onClick = onSettingsClick) {
                                Icon(imageVector = Icons.Filled.Settings, contentDescription = stringResource(id = 2131951866))
                            }
                        }
                    }
                }
            }

            // Loaded shows the sections in a fixed order and Loading shows a spinner; any other
            // HomeState leaves only the header item.
            if (state is HomeState.Loaded) {
                item {
                    AgendaSection(
                        Modifier.padding(horizontal = 20.dp),
                        false,
                        state.agendaState.numberOfTasks,
                        state.agendaState.numberOfCompletedTasks,
                        onAgendaCardClick,
                        currentComposer, 0, 0,
                    )
                }
                // The reflection card is the only place tapTargetState is passed, so without
                // dailyReflectionState no target is reported; the overlay condition below also
                // requires it.
                if (state.dailyReflectionState != null) {
                    item {
                        DailyReflectionSection(
                            Modifier.padding(horizontal = 20.dp),
                            tapTargetState,
                            state.dailyReflectionState.isInProgress,
                            onDailyReflectionClick,
                        )
                    }
                }
                item {
                    MoodStatisticsSection(
                        Modifier.padding(horizontal = 20.dp),
                        state.moodStatistics,
                        onViewMoodStatistics,
                        onRateMood,
                        currentComposer, 0, 0,
                    )
                }
                item {
                    TaskStatisticsSection(
                        Modifier.padding(horizontal = 20.dp),
                        state.taskStatistics,
                        currentComposer, 0, 0,
                    )
                }
                item {
                    HealthStatisticsSection(
                        Modifier.padding(horizontal = 20.dp),
                        state.healthStatistics,
                        onConnectGoogleFit,
                        currentComposer, 0, 0,
                    )
                }
                item {
                    WeeklyInsightsSection(
                        Modifier.padding(horizontal = 20.dp),
                        state.weeklyInsightReports,
                        onViewWeeklyInsightReport,
                        onViewAllWeeklyInsightReports,
                        currentComposer, 0, 0,
                    )
                }
            } else if (state is HomeState.Loading) {
                item {
                    CircularProgressIndicator()
                }
            }
        }

        // The overlay runs only for a loaded state whose reflection state marks the tap target
        // active; the blocking layer is emitted at once, so touches are stopped during the delay
        // and scroll too.
        if (state is HomeState.Loaded && state.dailyReflectionState != null && state.dailyReflectionState.isTapTargetActive) {
            // Full-screen layer that swallows touches while the tap target is shown
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(Unit) {}
            )
            val targetOffset = tapTargetState.targetOffset
            val targetSize = tapTargetState.targetSize
            // Starts false and lives only while this branch is composed; leaving the branch and
            // entering it again resets the flag and replays the sequence.
            var isTapTargetVisible by remember { mutableStateOf(false) }

            // Scroll the daily reflection card into place, then reveal the tap target
            LaunchedEffect(Unit) {
                // LaunchedEffect(Unit) runs this once per entry into the branch, and the flag
                // stays false for at least this 800ms plus the scroll.
                delay(800)
                // Jumping to the top first makes the following relative scroll end at the same
                // place whatever the user's earlier position was.
                lazyListState.scrollToItem(0)
                // The 600 is in pixels, not dp, so the final position on screen depends on
                // density; the animation lasts 1000ms.
                lazyListState.animateScrollBy(600f, tween(durationMillis = 1000))
                // Setting this only after the scroll completes starts the fade-in once the list
                // has stopped, so the target position has settled.
                isTapTargetVisible = true
            }

            // Until both values are reported, nothing is drawn above the blocking layer.
            if (targetOffset != null && targetSize != null) {
                AnimatedVisibility(
                    visible = isTapTargetVisible,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // The masks keep a sign-extended low value from filling the high half; for
                    // example, width 100 and height 40 pack to 100 × 2^32 + 40 = 429496729640, and
                    // a tap on the target forwards to onDailyReflectionClick.
                    TapTargetOverlay(targetOffset, targetSize, { onDailyReflectionClick() })
                }
            }
        }
    }
}

/** The Java TapTarget takes the offset and the size packed, x and width in the high 32 bits, y and height in the low. */
@Composable
private fun TapTargetOverlay(offset: Offset, size: IntSize, onClick: () -> Unit) =
    TapTargetComposables.TapTarget(
        (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xFFFFFFFFL),
        (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL),
        onClick, currentComposer, 0,
    )
