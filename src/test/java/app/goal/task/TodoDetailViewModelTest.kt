package app.goal.task

import android.os.Looper
import checklist.ChecklistItemModel
import goal.Checklist
import io.reactivex.subjects.BehaviorSubject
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
import todo.TodoTask

/** Todo-task details: the view state from the task, checklist edits keeping earlier check times, reminders added. */
@RunWith(RobolectricTestRunner::class)
class TodoDetailViewModelTest {

    /**
     * A fixed non-zero instant, so a check time that was kept can be told apart from one stamped
     * anew.
     */
    private val checkedAt = DateTime(1000)
    /**
     * Item "a" is already checked at checkedAt and "b" is unchecked.
     */
    private val task = TodoTask("t1", "u1", DateTime(0), "Call mum", null, "notes",
        Checklist("c1", listOf(Checklist.Item("a", "Dial", checkedAt), Checklist.Item("b", "Talk", null))), emptyList<Reminder>())
    /**
     * Both recorders share this list. JUnit 4 builds a new test instance per test, so each test
     * starts with it empty.
     */
    private val saved = mutableListOf<Any?>()
    private val save = object : SaveTaskUseCase {
        override suspend fun execute(p0: Checklist?): Any? { saved += p0; return Unit }
    }
    private val addReminder = object : DayPlanItemUseCase {
        override suspend fun execute(p0: Reminder?): Any? { saved += p0; return Unit }
    }
    /**
     * Every method called on this proxy returns Unit and records nothing, so only the save and
     * reminder calls show up in saved.
     */
    private val none = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader,
        arrayOf(TaskUseCase::class.java, UncheckDayPlanItemAction::class.java, GoalUseCase::class.java, RemoveTaskUseCase::class.java,
            DeleteTaskUseCase::class.java, ScheduleTaskUseCase::class.java, TaskListUseCase::class.java)) { _, _, _ -> Unit }

    private val viewModel = TodoDetailViewModel(BehaviorSubject.createDefault(task), none as TaskUseCase, none as UncheckDayPlanItemAction,
        none as GoalUseCase, none as RemoveTaskUseCase, none as DeleteTaskUseCase, save, addReminder, none as ScheduleTaskUseCase, none as TaskListUseCase)

    @Test
    fun showsTheTaskAndSavesTheChecklistKeepingEarlierCheckTimes() {
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.state.value!!
        assertEquals("Call mum", state.title)
        // A non-null checkedAt maps to checked true, and null maps to false.
        assertEquals(listOf(ChecklistItemModel("a", "Dial", true), ChecklistItemModel("b", "Talk", false)), state.checklist)

        // Checks "b" and adds a new unchecked item "n", leaving "a" as it was.
        viewModel.updateChecklist(listOf(ChecklistItemModel("a", "Dial", true), ChecklistItemModel("b", "Talk", true), ChecklistItemModel("n", "New", false)))
        shadowOf(Looper.getMainLooper()).idle()
        val items = (saved.single() as Checklist).items
        // "a" keeps its original check time instead of being re-stamped.
        assertEquals(checkedAt, items[0].checkedAt)
        // "b" was just checked, so it gets a fresh time.
        assertNotNull(items[1].checkedAt)
        // The new item "n" is unchecked, so it has no time.
        assertNull(items[2].checkedAt)
        // The saved checklist keeps the task's checklist id "c1".
        assertEquals("c1", (saved.single() as Checklist).id)
    }

    @Test
    fun addsAReminderInOneHour() {
        // The lower bound is taken before the call and the upper bound after it, so the stored
        // time must lie between now + 1 h at those two moments.
        val before = DateTime.now().plusHours(1)
        viewModel.addReminderInOneHour()
        shadowOf(Looper.getMainLooper()).idle()
        val time = (saved.single() as Reminder.Single).time
        assertTrue(!time.isBefore(before) && !time.isAfter(DateTime.now().plusHours(1)))
    }
}
