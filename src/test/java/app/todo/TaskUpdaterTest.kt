package app.todo

import android.os.Looper
import app.auth2.Session
import app.auth2.UserScope
import app.dayplan.firebase.FirebaseUserDayPlanRepository
import app.events.Event
import app.goal.TodoTaskMapper
import app.planner.model.UserDayPlanInformation
import app.todo.data.FirebaseTodoTaskRepository
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import launcher.Launch
import melrerio.DayPlanMapper
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import reminder.Reminder
import app.util.time.Weekday
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rx.observers.TestSubscriber
import todo.TodoTask

/** Plan your day: a todo typed in the add row is created, logged and planned on the day; its title is edited in place. */
@RunWith(RobolectricTestRunner::class)
class TaskUpdaterTest {

    /**
     * The database starts from an empty object, which the signed-out test relies on when it
     * expects an empty task list.
     */
    private val database = FirebaseDatabase.getInstance().apply { loadJson("{}") }
    private val todoTasks = FirebaseTodoTaskRepository(database, TodoTaskMapper())
    private val dayPlans = FirebaseUserDayPlanRepository(database, DayPlanMapper())
    private val events = mutableListOf<Event>()
    /**
     * Observable.just emits one session for u1 and then completes.
     */
    private val signedIn = Observable.just(Session(UserScope("u1")))
    private val day = LocalDate(2024, 3, 5)

    /**
     * take(1) makes the stream finish after its first value, which awaitTerminalEvent waits for.
     * onNextEvents[0] throws if no value arrived.
     */
    private fun <T> first(source: rx.Observable<T>): T {
        val subscriber = TestSubscriber<T>()
        source.take(1).subscribe(subscriber)
        shadowOf(Looper.getMainLooper()).idle()
        subscriber.awaitTerminalEvent()
        return subscriber.onNextEvents[0]
    }

    /** Runs the suspend call while the main looper, where the Firebase stand-in answers, idles. */
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun <T> run(block: suspend () -> T): T {
        // Unconfined starts the block on this thread and resumes it wherever its callbacks arrive.
        // runUntil keeps the loop working until the Deferred completes, and getCompleted then
        // returns the value or rethrows the failure.
        val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
        Launch.runUntil({ result.isCompleted }, Duration.ofSeconds(30))
        return result.getCompleted()
    }

    /**
     * The cast gives callers the element type of the list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun storedTasks() = first(todoTasks.observeTodoTasks("u1") as rx.Observable<List<TodoTask>>)

    @Test
    fun todoIsCreatedLoggedAndPlannedOnTheDayThenRenamed() {
        // updateDay = true also plans the new task on the given day. The !! requires a non-null
        // task, which a signed-in session must produce.
        val task = run { TaskUpdater(signedIn, todoTasks, dayPlans) { events.add(it) }.saveTask("Call mom", day, updateDay = true) }!!

        assertEquals(listOf("Call mom"), storedTasks().map { it.title })
        // Exactly one event is logged, and it carries the new task's id under task_id.
        assertEquals(listOf(task.id), events.map { it.params["task_id"] })
        @Suppress("UNCHECKED_CAST")
        val plans = first(dayPlans.observeTask("u1") as rx.Observable<Map<LocalDate, UserDayPlanInformation>>)
        // The day's plan holds exactly the new task's id, compared as a set so order is ignored.
        assertEquals(setOf(task.id), plans.getValue(day).plannedTaskIds.toSet())

        // Called with the task id and a new text, deleteTodoTask renames the task here; the next
        // assertion shows the task remains with the new title.
        run { TodoTaskDeleter(signedIn, todoTasks).deleteTodoTask(task.id, "Call dad") }
        assertEquals(listOf("Call dad"), storedTasks().map { it.title })
    }

    @Test
    fun withoutASignedInUserNothingIsCreated() {
        val signedOut = Observable.just(Session(null))
        // A session with a null user makes saveTask return null; nothing is stored and no event is
        // logged.
        assertNull(run { TaskUpdater(signedOut, todoTasks, dayPlans) { events.add(it) }.saveTask("Call mom", day) })
        assertEquals(emptyList<TodoTask>(), storedTasks())
        assertEquals(emptyList<Event>(), events)
    }

    @Test
    fun todoRemindersAreStoredUnderTheTaskReadBackAndDeleted() {
        val task = run { TaskUpdater(signedIn, todoTasks, dayPlans) { events.add(it) }.saveTask("Call mom", day) }!!
        val at = DateTime(2024, 3, 5, 18, 0)
        // Weekday numbers 1 and 3 come back as MONDAY and WEDNESDAY, so the numbering starts at
        // Monday as 1.
        run { RecurringReminderSaver(signedIn, database).saveRecurringReminder(task.id, LocalTime(8, 30), setOf(1, 3)) }
        run { SingleReminderSaver(signedIn, database).saveSingleReminder(task.id, at) }

        // Both reminders are stored under the task and come back in its reminders list.
        val reminders = storedTasks().single().reminders as List<Reminder>
        val recurring = reminders.filterIsInstance<Reminder.Recurring>().single()
        assertEquals(LocalTime(8, 30) to setOf(Weekday.MONDAY, Weekday.WEDNESDAY), recurring.time to recurring.weekdays)
        // The single reminder is compared in millis, so the zone of the value read back does not
        // matter.
        assertEquals(at.millis, reminders.filterIsInstance<Reminder.Single>().single().time.millis)

        // deleteReminders removes both kinds, leaving an empty list rather than null.
        run { ReminderDeleter(signedIn, database).deleteReminders(task.id) }
        assertEquals(emptyList<Any>(), storedTasks().single().reminders)
    }
}
