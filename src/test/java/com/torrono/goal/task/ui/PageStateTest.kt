/*
 * Stores a goal holding one task through FirebaseGoalRepository, streams it back with
 * GetGoalStreamUseCase and builds PageState over that stream with a resumed lifecycle. The page's
 * LiveData fields are read only after the stream has filled them. Every edit the page produces
 * arrives through its edit callback in a blocking queue, and each test takes the edits out in
 * order. Title, reminder, date and weekday changes are checked as the GoalTaskEdit lists they turn
 * into.
 */
package com.torrono.goal.task.ui

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.goal.GoalTaskLinkMapper
import app.goal.complete.GetGoalStreamUseCase
import app.goal.data.FirebaseGoalRepository
import app.goal.data.GoalTaskReminderUpdateMapFactory
import app.goal.mapper.GoalMapper
import app.goal.mapper.GoalOrderMapper
import app.goal.mapper.GoalTaskMapper
import app.goal.mapper.TargetMapper
import app.goal5.DismissibleView
import app.image.mapper.FirebaseImageMapper
import app.util.time.Weekday
import com.google.firebase.database.FirebaseDatabase
import goal.Frequency
import goal.Goal
import goal.GoalTask
import goal.GoalTaskEdit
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
import reminder.Reminder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/** The goal-task page (task details): it loads the stored task and turns the user's edits into task edits. */
@RunWith(RobolectricTestRunner::class)
class PageStateTest {

    private val database = FirebaseDatabase.getInstance()
    private val taskMapper = GoalTaskMapper(TargetMapper(), GoalTaskLinkMapper())
    /**
     * One task mapper is shared by the goal mapper and the repository, so tasks are written and
     * read with the same mapper.
     */
    private val goals = FirebaseGoalRepository(database, GoalMapper(taskMapper, FirebaseImageMapper()), FirebaseImageMapper(),
        taskMapper, GoalTaskReminderUpdateMapFactory(), GoalOrderMapper())
    /**
     * Each call of the page's edit callback adds one list here, and nextEdit takes the lists in
     * the order they were sent.
     */
    private val edits = LinkedBlockingQueue<List<GoalTaskEdit>>()

    private fun idleUntil(done: () -> Boolean) {
        Launch.runUntil({ done() }, Duration.ofSeconds(30))
    }

    private fun page(task: GoalTask): PageState {
        // The goal is written for user u1 and its id is read blocking. The task passed in has an
        // empty id, so the stored id is read back from the stream below.
        val goalId = goals.createGoal("u1", "Learn", "Ten books", null, listOf(task), null).toBlocking().value() as String
        val goalStream = GetGoalStreamUseCase(goals).getGoalStream("u1", goalId) as Observable<Goal>
        val stored = goalStream.test()
        // The stream needs pending work run before the stored goal arrives.
        idleUntil { stored.valueCount() > 0 }
        val taskId = stored.values().first().tasks.first().id
        // A minimal lifecycle owner, set straight to RESUMED, keeps the page's observers active
        // without an activity.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        // Only the goal stream and the edit callback matter here. The other streams emit nothing
        // or an empty list, and the check-in callback fails if it is ever called. The two reminder
        // factories build a Single or a Recurring reminder with an empty id. The page is returned
        // only once isLoaded turns true.
        return PageState(owner.lifecycle, Observable.never(), Observable.just(emptyList()), taskId, goalStream,
            { error("no check-in here") }, { edits.put(it) }, {}, {},
            { Reminder.Single("", it) }, { Reminder.Recurring("", it, emptySet()) },
            object : DismissibleView {
                override fun dismiss() {}
                override fun isVisible() = false
            }).also { state -> idleUntil { state.isLoaded.value == true } }
    }

    /**
     * Waits up to five seconds. A null result means no edit arrived, which makes the following
     * equality fail.
     */
    private fun nextEdit() = edits.poll(5, TimeUnit.SECONDS)

    @Test
    fun storedTaskFillsThePage_andEditsAreSentAsTaskEdits() {
        val start = LocalDate(2030, 1, 2)
        val state = page(GoalTask("", DateTime.now(), "Read a chapter", notes = "ten pages", startDate = start))
        // An observer keeps the LiveData active so that its value gets filled from the stream.
        state.taskTitle.observeForever {}
        idleUntil { state.taskTitle.value != null }

        assertEquals("Read a chapter", state.taskTitle.value)
        assertEquals("ten pages", state.taskNotes.value)
        assertEquals(start, state.taskPeriod.value!!.startDate)

        state.setTaskTitle("Read two chapters")
        // Setting the title sends a one-item list holding the new title.
        assertEquals(listOf(GoalTaskEdit.Title("Read two chapters")), nextEdit())
        // add sends one reminder, and its Single reminder's time must lie in the future.
        state.add()
        val reminders = (nextEdit()!!.single() as GoalTaskEdit.Reminders).reminders
        assertTrue((reminders.single() as Reminder.Single).time.isAfterNow)
        // Dismissing the onboarding clears both dates in one edit, and the period shown on the
        // page follows.
        state.dismissOnboarding()
        assertEquals(listOf(GoalTaskEdit.StartDate(null), GoalTaskEdit.EndDate(null)), nextEdit())
        assertEquals(null, state.taskPeriod.value!!.startDate)
    }

    @Test
    fun alnoTecFollowsTheTaskDates_andDaysToggle() {
        val undated = page(GoalTask("", DateTime.now(), "Walk"))
        undated.taskTitle.observeForever {}
        idleUntil { undated.taskTitle.value != null }
        // Neither a schedule nor a start date: the user is sent to set one, nothing is stored.
        undated.setAlnoTecEnabled(true)
        assertEquals(CheckinDestination.CheckinScreen, undated.checkinNavigation.value)
        undated.setAlnoTecEnabled(false)
        // Turning it off stores Disabled, even for a task without dates.
        assertEquals(listOf(GoalTaskEdit.AlnoTec(GoalTask.AlnoTecStrategy.Disabled)), nextEdit())

        val dated = page(GoalTask("", DateTime.now(), "Run", startDate = LocalDate(2030, 1, 2)))
        dated.taskTitle.observeForever {}
        idleUntil { dated.taskTitle.value != null }
        // With a start date set, enabling stores the Continuous strategy.
        dated.setAlnoTecEnabled(true)
        assertEquals(listOf(GoalTaskEdit.AlnoTec(GoalTask.AlnoTecStrategy.Continuous)), nextEdit())

        val days = setOf(Weekday.values()[0], Weekday.values()[1])
        val planned = page(GoalTask("", DateTime.now(), "Swim", startDate = LocalDate(2030, 1, 2),
            target = Frequency(1, Frequency.Unit.DAILY), alnoTecStrategy = GoalTask.AlnoTecStrategy.AtWeekDays(days)))
        planned.alnoTecState.observeForever {}
        idleUntil { planned.alnoTecState.value != null }
        // The stored AtWeekDays strategy shows up as the same days in the page state.
        assertEquals(AlnoTecState.Days(days), planned.alnoTecState.value)
        // Toggling a picked day removes it, so the stored strategy keeps only the second day.
        planned.goalDayChanged(Weekday.values()[0])
        assertEquals(listOf(GoalTaskEdit.AlnoTec(GoalTask.AlnoTecStrategy.AtWeekDays(setOf(Weekday.values()[1])))), nextEdit())
    }
}
