/*
 * Feeds a PublishSubject of user actions into createViewStateStream with a save function that
 * completes at once and initial data. States are recorded by a TestObserver. Because states arrive
 * asynchronously, latest() polls until the newest state meets a condition, then returns it for the
 * assertion.
 */
package app.journal.entry

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import journal3.JournalEntryScreenState
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The journal entry screen's state as its presenters build it from the view's events (JournalEntryFlowKt). */
class JournalEntryFlowTest {

    private val events = PublishSubject.create<JournalUserAction>()
    private val loggedAt = DateTime(2024, 4, 2, 19, 0)
    /**
     * Subscribed through test() when the instance is built, so states from the initial data are
     * recorded before any event is sent.
     */
    private val states = JournalEntryFlowKt.createViewStateStream(
        events, JournalCreateActionsFunction.INSTANCE, { _: Any?, _: Any? -> Completable.complete() }, "Journal", InitialData(loggedAt, "first", null),
    ).test()

    private fun latest(until: (JournalEntryScreenState) -> Boolean): JournalEntryScreenState {
        val end = System.currentTimeMillis() + 30000
        // Polls every 10 ms for up to thirty seconds. If time runs out it still returns the last
        // state, so the caller's assertion reports the mismatch.
        while (states.values().lastOrNull()?.let { until(it as JournalEntryScreenState) } != true && System.currentTimeMillis() < end) Thread.sleep(10)
        states.assertNoErrors()
        return states.values().last() as JournalEntryScreenState
    }

    @Test
    fun aPickedDateReachesTheScreenKeepingTheTime() {
        assertEquals("first", latest { true }.notes)
        // The picked date is 30 March. The expected result keeps 19:00 from loggedAt, so only the
        // date part changes.
        events.onNext(JournalUserAction.SetLogDate(LocalDate(2024, 3, 30)))
        assertEquals(DateTime(2024, 3, 30, 19, 0), latest { it.datetime.dayOfMonth == 30 }.datetime)
    }
}
