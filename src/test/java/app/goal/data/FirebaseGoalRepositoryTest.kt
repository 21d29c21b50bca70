/*
 * Exercises FirebaseGoalRepository and FirebaseGoalTaskRepository together over one Firebase
 * database. Each test starts from newGoal, which creates a goal with one task holding a single
 * reminder. goal() reads the goal back through getGoalStatus and latest(): it subscribes, runs the
 * main looper and returns the newest value. Each test uses its own user id, so the goals of
 * different tests sit under separate users.
 */
package app.goal.data

import android.os.Looper
import app.events.Event
import app.events.EventListener
import app.goal.GoalTaskLinkMapper
import app.goal.complete.CompleteGoalUseCase2
import app.goal.complete.UpdateGoalTaskOrderUseCase
import app.goal.data2.FirebaseGoalTaskRepository
import app.goal.mapper.GoalMapper
import app.goal.mapper.GoalOrderMapper
import app.goal.mapper.GoalTaskMapper
import app.goal.mapper.TargetMapper
import app.image.mapper.FirebaseImageMapper
import com.google.firebase.database.FirebaseDatabase
import com.torrono.app.util.extensions.observe
import goal.Goal
import goal.GoalTask
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import reminder.Reminder
import java.util.concurrent.TimeUnit

/** The goal jobs over the Firebase stand-in: create a goal, add, complete and delete its tasks, order them, complete the goal. */
@RunWith(RobolectricTestRunner::class)
class FirebaseGoalRepositoryTest {

    private val database = FirebaseDatabase.getInstance()
    private val taskMapper = GoalTaskMapper(TargetMapper(), GoalTaskLinkMapper())
    private val goals = FirebaseGoalRepository(database, GoalMapper(taskMapper, FirebaseImageMapper()), FirebaseImageMapper(),
        taskMapper, GoalTaskReminderUpdateMapFactory(), GoalOrderMapper())
    private val tasks = FirebaseGoalTaskRepository(database, taskMapper)
    /**
     * Events given to the listener in the completion test, in the order they arrive.
     */
    private val events = mutableListOf<Event>()

    /**
     * Works on RxJava 1 observables. It fails if no value arrives within five seconds or if an
     * error was emitted, and otherwise returns the newest value.
     */
    private fun <T> rx.Observable<T>.latest(): T {
        val observer = test()
        shadowOf(Looper.getMainLooper()).idle()
        observer.awaitValueCount(1, 5, TimeUnit.SECONDS)
        observer.assertNoErrors()
        return observer.onNextEvents.last()
    }

    private fun goal(userId: String, goalId: String) = goals.getGoalStatus(userId, goalId).latest() as Goal?

    private fun newGoal(userId: String): String {
        // The reminder is built with an empty id; the first test expects creation to give it a
        // non-empty one.
        val reminder = Reminder.Single("", DateTime(2030, 1, 2, 9, 0))
        val task = GoalTask("", DateTime.now(), "Read a chapter", reminders = listOf(reminder))
        // createGoal emits the new goal's id, read here synchronously.
        return goals.createGoal(userId, "Learn", "Ten books", null, listOf(task), null).toBlocking().value() as String
    }

    @Test
    fun createdGoalComesBackWithItsTask_andTheTaskReminderIsIndexed() {
        val goalId = newGoal("u1")

        val created = goal("u1", goalId)!!
        assertEquals("Learn" to "Ten books", created.title to created.description)
        val task = created.tasks.single()
        assertEquals("Read a chapter", task.title)
        val reminderId = task.reminders.single().id
        assertTrue(reminderId.isNotEmpty())
        // Creating the goal must also write the reminder under pending-single-reminders, keyed by
        // the reminder's id and pointing back to its goal and task.
        val observer = database.getReference("/pending-single-reminders/$reminderId").observe().test()
        shadowOf(Looper.getMainLooper()).idle()
        val index = observer.awaitCount(1).values().last().value as Map<*, *>
        assertEquals(goalId to task.id, index["goalId"] to index["taskId"])
    }

    @Test
    fun addedTaskIsCompletedReopenedAndDeleted() {
        val goalId = newGoal("u2")
        // The assertions below expect the following: createScheduler adds a task and emits its id,
        // createTimer reads that task back, and createPlanView marks it completed. createReminder
        // then clears its completion time and createTracker deletes it.
        val taskId = tasks.createScheduler("u2", goalId, "Stretch").toBlocking().first() as String

        assertEquals("Stretch", (tasks.createTimer("u2", goalId, taskId).toObservable().latest() as GoalTask).title)
        tasks.createPlanView("u2", goalId, taskId).await()
        assertTrue(goal("u2", goalId)!!.tasks.first { it.id == taskId }.isCompleted)
        tasks.createReminder("u2", goalId, taskId).await()
        assertNull(goal("u2", goalId)!!.tasks.first { it.id == taskId }.completedAt)

        tasks.createTracker("u2", goalId, taskId).await()
        // After the deletion only the task created with the goal is left.
        assertEquals(listOf("Read a chapter"), goal("u2", goalId)!!.tasks.map { it.title })
    }

    @Test
    fun tasksFollowTheStoredOrder_unlistedOnesLast() {
        val goalId = newGoal("u3")
        val first = goal("u3", goalId)!!.tasks.single().id
        val second = tasks.createScheduler("u3", goalId, "B").toBlocking().first() as String
        val third = tasks.createScheduler("u3", goalId, "C").toBlocking().first() as String

        // The stored order names third and first and leaves second out.
        UpdateGoalTaskOrderUseCase(goals).updateTaskOrder("u3", goalId, listOf(third, first)).await()
        // The listed ids come first in stored order, then the unlisted one: third, first, second.
        assertEquals(listOf(third, first, second), goal("u3", goalId)!!.tasks.map { it.id })
    }

    @Test
    fun completingAGoalStampsItAndLogsTheEvent() {
        val goalId = newGoal("u4")
        assertNull(goal("u4", goalId)!!.completedAt)

        // The listener appends each event it receives. blockingAwait waits until the completion
        // has been written.
        CompleteGoalUseCase2(goals, EventListener { events += it }).completeGoal("u4", goalId).blockingAwait()

        assertNotNull(goal("u4", goalId)!!.completedAt)
        // Completing the goal logs exactly one event, with id complete_goal.
        assertEquals(listOf("complete_goal"), events.map { it.eventId })
    }
}
