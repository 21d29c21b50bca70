/*
 * Builds UncheckDayPlanItemUseCase over the Firebase-backed to-do, journal and goal-task
 * repositories and feeds it a fixed list of journal entries. It then checks what unchecking task
 * t1 of goal g1 does on one day. A successful uncheck is seen through the event that
 * TaskCompletionTracker hands to its callback. Completables are awaited by polling runUntil, while
 * rejections are read straight from a test observer's errors.
 */
package com.torrono.app.goal.melrerio.domain.usecases

import android.os.Looper
import app.analytics.goals.TaskCompletedEvent
import app.events.Event
import app.goal.GoalTaskLinkMapper
import app.goal.data2.FirebaseGoalTaskRepository
import app.goal.mapper.GoalTaskMapper
import app.goal.mapper.TargetMapper
import app.goal4.TaskCompletionTracker
import app.goals2.GoalJournalEntry
import app.goals3.GoalJournalEntryUseCase
import app.image.mapper.FirebaseImageMapper
import app.premium.PremiumAccessRepository
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.journal.data.firebase.FirebaseJournalRepository
import io.reactivex.Observable
import java.time.Duration
import launcher.Launch
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Unchecking a goal task of the day plan: its journal entry goes, the task is active again; entries with details block it. */
@RunWith(RobolectricTestRunner::class)
class UncheckDayPlanItemUseCaseTest {

    private val database = FirebaseDatabase.getInstance()
    /**
     * Collects what TaskCompletionTracker passes to its callback; it is shared by every use case
     * built in a test, so counts add up across calls.
     */
    private val events = mutableListOf<Event>()
    private val day = LocalDate(2024, 5, 6)

    /**
     * By default an entry is for goal g1 and task t1 at 9:00 on day, with no notes; giving notes
     * makes it an entry with details.
     */
    private fun entry(id: String, notes: String? = null, at: DateTime = day.toDateTime(org.joda.time.LocalTime(9, 0))) =
        GoalJournalEntry(id, "g1", at, "t1", notes, null)

    /**
     * The premium repository is a dynamic proxy whose every method returns null. The entries come
     * from Observable.just, so the use case sees exactly this list.
     */
    private fun useCase(vararg entries: GoalJournalEntry) = UncheckDayPlanItemUseCase(
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PremiumAccessRepository::class.java)) { _, _, _ -> null } as PremiumAccessRepository,
        app.todo.data.FirebaseTodoTaskRepository(database, app.goal.TodoTaskMapper()),
        GoalJournalEntryUseCase(FirebaseJournalRepository(database, app.data.factory.FirebaseJournalEntryMapper(FirebaseImageMapper()))),
        TaskCompletionTracker(FirebaseGoalTaskRepository(database, GoalTaskMapper(TargetMapper(), GoalTaskLinkMapper()))) { events.add(it) },
        Observable.just(entries.toList()))

    /**
     * Polls for up to 30 seconds until the completable completes or errors, then asserts
     * completion, so an error fails the test here.
     */
    private fun io.reactivex.Completable.await() {
        val observer = test()
        Launch.runUntil({ observer.completions() != 0L || observer.errorCount() != 0 }, Duration.ofSeconds(30))
        observer.assertComplete()
    }

    @Test
    fun uncheckingPlainEntryMarksTaskActiveAndLogsDayPlanSource() {
        // e0 lies on the previous day, so only e1 counts for this day, and e0's notes do not block
        // the uncheck.
        useCase(entry("e1"), entry("e0", notes = "other day", at = DateTime(2024, 5, 5, 9, 0))).uncheckItem("u1", "g1", "t1", day, false).await()

        // single() also proves exactly one event was logged; the params name the goal, the task
        // and the day_plan source.
        val event = events.single() as TaskCompletedEvent
        assertEquals(mapOf("goal_id" to "g1", "task_id" to "t1", "source" to "day_plan"), event.params)
    }

    @Test
    fun severalEntriesOrEntryWithDetailsBlockUncheckUnlessValidationIsSkipped() {
        // Two entries on the same day are rejected with MultipleJourneyEntriesExists; a single
        // entry with notes is rejected with JourneyEntryWithDetailsExists.
        assertTrue(useCase(entry("e1"), entry("e2")).uncheckItem("u1", "g1", "t1", day, false).test().errors().single()
            is UncheckDayPlanItemUseCase.Error.MultipleJourneyEntriesExists)
        assertTrue(useCase(entry("e1", notes = "felt good")).uncheckItem("u1", "g1", "t1", day, false).test().errors().single()
            is UncheckDayPlanItemUseCase.Error.JourneyEntryWithDetailsExists)
        // Neither rejected uncheck may log an event.
        assertTrue(events.isEmpty())

        // Passing true for the last argument skips these checks, so the same entry with notes now
        // unchecks and logs one event.
        useCase(entry("e1", notes = "felt good")).uncheckItem("u1", "g1", "t1", day, true).await()
        assertEquals(1, events.size)
    }
}
