package app.home

import android.os.Looper
import app.actions.DailyTorronoSessionStreams
import app.actions.DailyTorronoSettings
import app.common.ResultUtilsKt.success
import app.graph.GraphBuilder
import app.graph.GraphKt
import app.helpcenter.Controller0
import app.home.cards.HomeCard
import app.home2.HomeController
import app.home2.HomeDestination
import app.insights2.WeekInsightsProvider
import app.insights2.WeekSummary
import app.report.WeekState
import app.session3.CurrentDailyTorronoSession
import app.session3.DailyTorronoPremiumSession
import app.session3.DailyTorronoSession
import app.user2.UserAccount
import com.bluelinelabs.conductor.RouterTransaction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import r4.Resource
import testhost.RouterHost

/** The Me tab: its view model as the home screen's graph builds it over a user's data, then the rules of its cards and weekly reports. */
@RunWith(RobolectricTestRunner::class)
class MeTabViewModelTest {

    private val now = DateTime.now()

    /** The home controller joined to a router under a plain screen: injected through its own graph, its view not made. */
    private fun meTab(json: String): HomeState.Loaded {
        FirebaseDatabase.getInstance().loadJson(json)
        FirebaseAuth.getInstance().signInForStart("u1", "u1@example.com")
        val host = Robolectric.buildActivity(RouterHost::class.java).setup().get()
        val home = HomeController.newInstance(HomeDestination.Me) as HomeController
        host.router.setBackstack(listOf(RouterTransaction.with(home), RouterTransaction.with(Controller0())), null)
        val viewModel = home.meViewModelProvider.get()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.uiState.collect {} }
        repeat(300) { if (viewModel.uiState.value !is HomeState.Loaded) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        scope.cancel()
        return viewModel.uiState.value as HomeState.Loaded
    }

    @Test
    fun meTabShowsTheDailyCardAndTheWeeklyReportsOfAPremiumUser() {
        val lastWeek = now.minusWeeks(1).millis
        val state = meTab("""{"users":{"u1":{"id":"u1","createdAt":${now.minusWeeks(2).millis},"name":"Dora","email":"u1@example.com"}},
            "roles":{"premium":{"u1":true}},
            "languages":{"en":{"id":"en","title":"English","localTitle":"English","translations":{"mood-tags":true,"wheels":true}}},
            "wheels":{"en":{"-KRnSRNqjn-H4jC0kLQO":{"title":"Life","description":"All of it","wheelCategories":{}}}},
            "todo-tasks":{"u1":{"t1":{"id":"t1","title":"Buy milk","createdAt":$lastWeek,"checkedInAt":$lastWeek}}},
            "mood-assessments":{"u1":{"a":{"id":"a","rating":4,"createdAt":$lastWeek}}}}""")
        // A first day's session not yet opened: the reflection card is new and points at itself.
        assertEquals(HomeState.DailyReflectionState(isInProgress = false, isTapTargetActive = true), state.dailyReflectionState)
        // Newest first: this week, then last week's report with its task and mood, then the first week's.
        val reports = state.weeklyInsightReports
        assertEquals(listOf(WeekState.CurrentWeek::class, WeekState.PastWeekUnlocked::class, WeekState.PastWeekUnlocked::class), reports.map { it::class })
        val lastWeekReport = reports[1] as WeekState.PastWeekUnlocked
        assertEquals(2, lastWeekReport.reportNumber)
        assertEquals(1, lastWeekReport.summary.numberOfTasksCompleted)
        assertEquals(false, lastWeekReport.summary.averageMood == null)
    }

    @Test
    fun withoutPremiumOnlyTheFirstReportStaysOpen_afterTheLockedOnes() {
        val account = UserAccount("u1", now.minusWeeks(3), "Dora", "u1@example.com")
        val weeks = WeekInsightsProvider(Observable.just(success(account)), { Observable.just(false) },
            { _, _ -> Observable.just(success(WeekSummary(numberOfTasksCompleted = 2))) }).observeWeek(LocalDate.now()).blockingFirst()
        assertEquals(listOf("PastWeekLocked 2", "PastWeekLocked 3", "PastWeekUnlocked 1", "CurrentWeek"),
            weeks.map { it::class.simpleName + ((it as? WeekState.PastWeekLocked)?.reportNumber ?: (it as? WeekState.PastWeekUnlocked)?.reportNumber)?.let { n -> " $n" }.orEmpty() })
        val signedOut = WeekInsightsProvider(Observable.just(Resource.Empty.INSTANCE), { Observable.just(true) }, { _, _ -> Observable.never() })
        assertEquals(emptyList<WeekState>(), signedOut.observeWeek(LocalDate.now()).blockingFirst())
    }

    private fun card(settings: Boolean, session: CurrentDailyTorronoSession) =
        DailyTorronoSessionStreams(Observable.just(DailyTorronoSettings(settings)), Observable.just(success(session)))
            .observeSettingsAwareStream().blockingFirst() as Resource

    @Test
    fun dailyCardFollowsTheSessionState_andIsGoneWhileTheDailyReminderIsOff() {
        val graph = GraphKt.buildGraph { (it as GraphBuilder).finish() }
        val day1 = DailyTorronoSession(1, graph, DailyTorronoPremiumSession("day1", graph, 1, 5))
        val inProgress = card(true, CurrentDailyTorronoSession(day1, false, false, true, false)).data as HomeCard.DailyTorronoCard
        assertEquals(listOf(true, false, false), listOf(inProgress.isInProgress, inProgress.isCompleted, inProgress.isHighlighted))
        val done = card(true, CurrentDailyTorronoSession(day1, false, false, true, true)).data as HomeCard.DailyTorronoCard
        assertEquals(listOf(false, true), listOf(done.isInProgress, done.isCompleted))
        assertNull(card(false, CurrentDailyTorronoSession(day1, false, false, false, false)).data)
    }
}
