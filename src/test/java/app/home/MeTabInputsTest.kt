/*
 * Checks two of the Me tab's input streams. Every source is a just() or never() observable, so
 * each blockingFirst() returns the first emission without waiting. WeekInsightsProvider takes an
 * account, a premium flag and a per-week summary loader and emits a list of week states.
 * DailyTorronoSessionStreams takes the daily reminder setting and the current session and emits a
 * card resource, which the tests read through its data.
 */
package app.home

import app.actions.DailyTorronoSessionStreams
import app.actions.DailyTorronoSettings
import app.common.ResultUtilsKt.success
import app.graph.GraphBuilder
import app.graph.GraphKt
import app.home.cards.HomeCard
import app.insights2.WeekInsightsProvider
import app.insights2.WeekSummary
import app.report.WeekState
import app.session3.CurrentDailyTorronoSession
import app.session3.DailyTorronoPremiumSession
import app.session3.DailyTorronoSession
import app.user2.UserAccount
import io.reactivex.Observable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import r4.Resource

/** The rules of the Me tab's inputs: its weekly reports and its daily card. */
@RunWith(RobolectricTestRunner::class)
class MeTabInputsTest {

    /**
     * Read once per test instance. The account's creation date is derived from it, so the number
     * of past weeks depends only on this offset and not on the run date.
     */
    private val now = DateTime.now()

    @Test
    fun withoutPremiumOnlyTheFirstReportStaysOpen_afterTheLockedOnes() {
        // The account was created three weeks before now, so the expected list holds three past
        // reports plus the current week.
        val account = UserAccount("u1", now.minusWeeks(3), "Dora", "u1@example.com")
        // The premium flag is always false, and every week's summary reports two completed tasks.
        // observeWeek is given today's date, and only its first emitted list is read.
        val weeks = WeekInsightsProvider(Observable.just(success(account)), { Observable.just(false) },
            { _, _ -> Observable.just(success(WeekSummary(numberOfTasksCompleted = 2))) }).observeWeek(LocalDate.now()).blockingFirst()
        // Each state is rendered as its class's simple name, plus " n" for a PastWeekLocked or
        // PastWeekUnlocked report number. For example, report 2 becomes "PastWeekLocked 2". The
        // expected order is locked reports 2 and 3, then unlocked report 1, then the current week.
        assertEquals(listOf("PastWeekLocked 2", "PastWeekLocked 3", "PastWeekUnlocked 1", "CurrentWeek"),
            weeks.map { it::class.simpleName + ((it as? WeekState.PastWeekLocked)?.reportNumber ?: (it as? WeekState.PastWeekUnlocked)?.reportNumber)?.let { n -> " $n" }.orEmpty() })
        // Resource.Empty stands for no signed-in account. The summary loader never emits, so
        // blockingFirst would hang if the empty list waited on a summary.
        val signedOut = WeekInsightsProvider(Observable.just(Resource.Empty.INSTANCE), { Observable.just(true) }, { _, _ -> Observable.never() })
        assertEquals(emptyList<WeekState>(), signedOut.observeWeek(LocalDate.now()).blockingFirst())
    }

    /**
     * Wraps one reminder setting and one successful session. The first settings-aware emission is
     * cast to Resource so the tests can read its data.
     */
    private fun card(settings: Boolean, session: CurrentDailyTorronoSession) =
        DailyTorronoSessionStreams(Observable.just(DailyTorronoSettings(settings)), Observable.just(success(session)))
            .observeSettingsAwareStream().blockingFirst() as Resource

    @Test
    fun dailyCardFollowsTheSessionState_andIsGoneWhileTheDailyReminderIsOff() {
        // The builder lambda finishes at once. The same graph serves both the session and its
        // premium session.
        val graph = GraphKt.buildGraph { (it as GraphBuilder).finish() }
        val day1 = DailyTorronoSession(1, graph, DailyTorronoPremiumSession("day1", graph, 1, 5))
        // Across these calls only the last two booleans of CurrentDailyTorronoSession change.
        // (true, false) gives a card that is in progress but neither completed nor highlighted.
        val inProgress = card(true, CurrentDailyTorronoSession(day1, false, false, true, false)).data as HomeCard.DailyTorronoCard
        assertEquals(listOf(true, false, false), listOf(inProgress.isInProgress, inProgress.isCompleted, inProgress.isHighlighted))
        val done = card(true, CurrentDailyTorronoSession(day1, false, false, true, true)).data as HomeCard.DailyTorronoCard
        assertEquals(listOf(false, true), listOf(done.isInProgress, done.isCompleted))
        // With the reminder setting false, the resource carries null data, so no card is shown.
        assertNull(card(false, CurrentDailyTorronoSession(day1, false, false, false, false)).data)
    }
}
