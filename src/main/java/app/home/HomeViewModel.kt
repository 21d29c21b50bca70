/*
 * Builds the home screen's state by merging several RxJava streams (banner, day plan, inbox cards,
 * life-wheel assessment, moods, weekly insights, task statistics and Google Fit) into one
 * HomeState, exposed as a StateFlow that starts as Loading. A shared selected-date stream drives
 * the mood, task and fit summaries and the day-plan lookup, and each summary builder falls back to
 * fixed placeholder data when there is nothing real to show. One-shot navigation actions collect
 * in a list-valued StateFlow that the UI must clear through removeEvents after handling them.
 * Requesting Google Fit permission flips a BehaviorSubject that turns off the reflection tap
 * target, and connectGoogleFit signs in and schedules a sync inside a coroutine.
 */
package app.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import r4.Resource
import app.common.ResultUtilsKt.emptyResult
import app.common.ResultUtilsKt.success
import app.melrerio.DayStateProvider
import app.deeplink.NavigationTarget
import app.googlefit.GoogleFitIntegration
import app.googlefit.GoogleSignInHelper
import app.googlefit.SessionLoader
import app.home.banner.HomeBanner
import app.home.cards.HomeCard
import app.keys.MoodEntry
import app.keys.MoodScore
import app.ixtavio.wheel.LifeWheelCatalog
import app.ixtavio.wheel.WheelAssessment
import app.planner.model.UserDayPlan
import app.rating.WheelUserSource
import app.report.WeekState
import app.stats.TaskStatistics
import app.stats.TaskStatisticsProvider
import app.stats2.ChartDataBuilder
import app.stats2.TimeRange
import app.ui.extensions.RxExtensionsKt.`dateSequence$default` as withDefault
import app.util.time.DateExtensionsKt.firstDayOfWeek
import app.util.time.DateExtensionsKt.lastDayOfWeek
import callback.ResultCallback
import com.torrono.app.integrations.googlefit.GoogleFitClient
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate

/**
 * Main state machine responsible for merging the various streams into a coherent [HomeState].
 */
@OptIn(kotlinx.coroutines.FlowPreview::class)
class HomeViewModel(
    private val userInboxCards: Observable<List<HomeCard>>,
    private val homeBannerStream: Observable<Resource>,
    private val monitorUserDayPlanUseCase: DayStateProvider,
    private val monitorLatestLifeWheelAssessmentUseCase: WheelUserSource,
    private val moodAssessments: Observable<List<MoodEntry>>,
    private val weeklyInsightsStream: Observable<List<WeekState>>,
    private val googleFitStream: Observable<GoogleFitIntegration>,
    private val googleFitClient: GoogleFitClient,
    private val googleFitPermissionsHandler: GoogleSignInHelper,
    private val addGoogleFitTask: SessionLoader,
    private val tasksCompletedStatistics: TaskStatisticsProvider,
    private val crashLogger: ResultCallback
) : ViewModel() {

    var selectedDayIndex: Int = 0
    var selectedWeekOffset: Int = 0

    /**
     * Starts as false so the reflection combineLatest can emit at once; nothing in this class sets
     * it back to false after a request.
     */
    private val permissionRequested = BehaviorSubject.createDefault(false)
    /**
     * Pending navigation actions; they stay here until the UI passes them back to removeEvents.
     */
    private val _eventsState = MutableStateFlow<List<NavigationAction>>(emptyList())
    val eventsState: StateFlow<List<NavigationAction>> = _eventsState
    /**
     * Shared date stream; each combineLatest and the switchMap below subscribe to it separately.
     */
    private val selectedDate = withDefault(null, 1, null) as Observable<LocalDate>

    /**
     * List.minus removes every element equal to one in removedEvents, so if two equal actions such
     * as Back are pending, handling one clears both.
     */
    fun removeEvents(removedEvents: List<NavigationAction>) {
        _eventsState.value = _eventsState.value.minus(removedEvents)
    }

    /**
     * Assigns a new list instead of mutating so the StateFlow sees an unequal value and emits it.
     */
    private fun pushAction(action: NavigationAction) {
        _eventsState.value = _eventsState.value.plus(action)
    }

    /**
     * Live state of the home screen. Only the latest state counts: a burst of states on the main thread (more than the
     * flow's buffer) would otherwise block it in the stream's send while the collector waits for that same thread.
     */
    val uiState: StateFlow<HomeState> = combineHomeState().asFlow().conflate().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = HomeState.Loading,
    )

    /**
     * Produces seven entries starting at the week's first day, with 0 for days that have no step
     * data; for example, if only the third day has 8000 steps, the map holds 8000 for that day and
     * 0 for the other six. The result is marked as demo whenever the integration is disabled.
     */
    private fun buildWeeklyFitSummary(date: LocalDate, integration: GoogleFitIntegration): HomeState.HealthStatistics {
        val targetDate = date
        return HomeState.HealthStatistics(
            isDemo = !integration.enabled,
            date = firstDayOfWeek(targetDate),
            entries = (0..6).associate {
                val day = firstDayOfWeek(targetDate).plusDays(it)
                day to (integration.data.steps[day] ?: 0)
            },
        )
    }

    /**
     * Fixed placeholder moods, one per day of the week, shown when there is no mood history.
     */
    private val moodSequence = listOf(
        MoodScore.NEUTRAL,
        MoodScore.SATISFIED,
        MoodScore.NEUTRAL,
        MoodScore.SATISFIED,
        MoodScore.DISSATISFIED,
        MoodScore.NEUTRAL,
        MoodScore.DISSATISFIED,
    )

    /**
     * Builds the weekly mood chart ending at the week's last day. An empty list yields seven
     * synthetic entries with ids "0" to "6", each at the start of successive days from the week's
     * first day, and the placeholder flag is set.
     */
    private fun buildDayPlanSummary(date: LocalDate, list: List<MoodEntry>): HomeState.MoodStatistics {
        val targetDate = date
        if (list.isEmpty()) {
            return HomeState.MoodStatistics(
                isPlaceholderVisible = true,
                date = firstDayOfWeek(targetDate),
                dataSet = ChartDataBuilder.buildChartData(
                    moodSequence.mapIndexed { i, mood ->
                        MoodEntry(
                            i.toString(), mood, firstDayOfWeek(targetDate).plusDays(i).toDateTimeAtStartOfDay()
                        )
                    },
                    TimeRange.WEEK,
                    lastDayOfWeek(targetDate)
                )
            )
        }
        val chartData = ChartDataBuilder.buildChartData(list, TimeRange.WEEK, lastDayOfWeek(targetDate))
        return HomeState.MoodStatistics(
            isPlaceholderVisible = false,
            date = firstDayOfWeek(targetDate),
            dataSet = chartData
        )
    }

    /**
     * Builds the task-completion summary. The placeholder applies when no day has a completed
     * task, including an empty map. Unlike the real data, it is anchored on the date itself (the
     * six preceding days plus the date) and reports that date, not the week's first day.
     */
    private fun buildLifeWheelSummary(date: LocalDate, map: Map<LocalDate, TaskStatistics>): HomeState.TaskStatistics {
        val targetDate = date

        if (map.values.none { it.totalCompleted > 0 }) {
            return HomeState.TaskStatistics(
                isPlaceholderVisible = true,
                date = targetDate,
                entries = mapOf(
                    targetDate.minusDays(6) to 5,
                    targetDate.minusDays(5) to 4,
                    targetDate.minusDays(4) to 3,
                    targetDate.minusDays(3) to 5,
                    targetDate.minusDays(2) to 4,
                    targetDate.minusDays(1) to 5,
                    targetDate to 7,
                )
            )
        }
        return HomeState.TaskStatistics(
            isPlaceholderVisible = false,
            date = firstDayOfWeek(targetDate),
            entries = (0..6).associate {
                // Real entries span the seven days from the week's first day, and missing days
                // count as 0.
                val day = firstDayOfWeek(targetDate).plusDays(it)
                day to (map[day]?.totalCompleted ?: 0)
            },
        )
    }

    /**
     * combineLatest emits only after every source has emitted once, so uiState stays Loading until
     * all eight inputs have a value.
     */
    private fun combineHomeState(): Observable<HomeState> {
        val moodSummary = Observable.combineLatest(selectedDate, moodAssessments, ::buildDayPlanSummary)

        val tasksCompleted = Observable.combineLatest(
            selectedDate,
            tasksCompletedStatistics.observeStatistics() as Observable<Map<LocalDate, TaskStatistics>>,
            ::buildLifeWheelSummary
        )

        val fitSummary = Observable.combineLatest(
            selectedDate,
            googleFitStream,
            ::buildWeeklyFitSummary
        )

        val reflectionState = Observable.combineLatest(
            permissionRequested, userInboxCards
        ) { grantedPermission, lst ->
            val card = lst.filterIsInstance<HomeCard.DailyTorronoCard>().firstOrNull() ?: return@combineLatest emptyResult()
            if (card.isCompleted) {
                return@combineLatest emptyResult()
            }
            // The tap target is active only while the card is highlighted and Google Fit
            // permission has not yet been requested in this ViewModel.
            success(HomeState.DailyReflectionState(
                isInProgress = card.isInProgress,
                isTapTargetActive = !grantedPermission && card.isHighlighted
            ))
        }

        // switchMap drops the previous day's subscription when the date changes, so a stale day's
        // plan cannot overwrite the new one.
        val dayPlanStream = selectedDate.switchMap { day ->
            monitorUserDayPlanUseCase.observeDayState(day) as Observable<UserDayPlan>
        }.map { plan ->
            val size = plan.plannedTasks.size
            val count = plan.plannedTasks.count { it.hasStartTime() }
            // Total planned tasks paired with those having a start time; for example, five tasks
            // with two timed gives AgendaState(5, 2).
            HomeState.AgendaState(size, count)
        }

        // Weekly insights are ordered so that the report with the latest end date comes first.
        return Observable.combineLatest(
            homeBannerStream,
            dayPlanStream,
            reflectionState,
            monitorLatestLifeWheelAssessmentUseCase.currentWheel as Observable<Resource>,
            moodSummary,
            weeklyInsightsStream,
            tasksCompleted,
            fitSummary
        ) { bannerState, dayPlan, reflectionResult, wheelResult, mood, insightsList, tasks, fit ->
            HomeState.Loaded(
                banner = bannerState.data as HomeBanner?,
                latestBelroDor = (wheelResult.data as WheelAssessment?)?.let(LifeWheelCatalog::toBelroDorOrSelf),
                agendaState = dayPlan,
                dailyReflectionState = reflectionResult.data as HomeState.DailyReflectionState?,
                moodStatistics = mood,
                taskStatistics = tasks,
                healthStatistics = fit,
                weeklyInsightReports = insightsList
                    .sortedByDescending { it.endDate },
            )
        }
    }

    fun dismissBanner() {
        val state = uiState.value
        // A null reflection state counts as inactive, so Back is pushed; while the state is still
        // Loading, nothing happens.
        if (state is HomeState.Loaded && state.dailyReflectionState?.isTapTargetActive != true) {
            pushAction(NavigationAction.Back)
        }
    }


    fun requestGoogleFitPermission() {
        // The flag is set before navigating so that the tap target turns off in the next emitted
        // state.
        permissionRequested.onNext(true)
        pushAction(NavigationAction.NavigateTo(NavigationTarget.GoogleFitPermission))
    }

    fun connectGoogleFit() {
        viewModelScope.launch {
            val account = googleFitPermissionsHandler.getSignedInAccount()
            // If no usable account can be ensured, the method stops without logging anything.
            if (!googleFitPermissionsHandler.ensureAccount(account)) {
                return@launch
            }
            try {
                // A null account raises an exception here, which the catch below passes to
                // crashLogger along with the message.
                val user = account.account!!
                addGoogleFitTask.authenticate(user.name)
                googleFitClient.scheduleSync()
            } catch (t: Exception) {
                crashLogger.onSuccess("Unable to add google fit integration")
                crashLogger.onError(t)
            }
        }
    }
}
