/*
 * Builds PlanYourDayView inside a real activity, fills it with a day plan and checks how the plan
 * splits between today and upcoming. Swipes are driven by calling the attach and detach handlers
 * and MelreRioSwipeCallback directly, not through touch events. show runs the main looper and lays
 * the view out so the RecyclerView has holders. holderOf finds an item's adapter position by task
 * title and returns its holder. Results are read from tasksForToday, tasksUpcoming and the
 * callbacks the view invokes.
 */
package com.torrono.app.goal.melrerio.presentation.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Looper
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.planner.model.GoalTaskDayPlanItem
import app.planner.model.TodoTaskDayPlanItem
import app.planner.model.UserDayPlan
import goal.Goal
import goal.GoalTask
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import todo.TodoTask

/** The plan-your-day list, inflated from its layouts: the day plan in two sections, and what a swipe does. */
@RunWith(RobolectricTestRunner::class)
class PlanYourDayViewTest {
    private val now = DateTime.now()
    private val run = GoalTask("t-run", now, "Run 5 km")
    /**
     * run belongs to this goal, which is how its row can show the goal's title as subtitle and how
     * a swipe can report the goal and task ids together.
     */
    private val goal = Goal("g1", "u1", now, "Get fit", null, null, listOf(run), null, null, null)
    private val call = TodoTask("todo-call", "u1", now, "Call mum", null, null, null, emptyList<Any>())
    private val shop = TodoTask("todo-shop", "u1", now, "Shop", null, null, null, emptyList<Any>())
    private val done = TodoTask("todo-done", "u1", now, "Done already", now, null, null, emptyList<Any>())

    private fun show(): PlanYourDayView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is set before the view is built, so its layouts inflate under the app's theme.
        activity.setTheme(com.torrono.app.R.style.AppTheme)
        val view = PlanYourDayView(activity, Robolectric.buildAttributeSet().build())
        activity.setContentView(view)
        // Only items without a completion time count for today; the checked one is left out.
        view.setDayPlan(UserDayPlan(LocalDate.now(),
            listOf(GoalTaskDayPlanItem(goal, run, null), TodoTaskDayPlanItem(call, null), TodoTaskDayPlanItem(done, now)),
            listOf(TodoTaskDayPlanItem(shop, null))))
        // Runs whatever setDayPlan left pending on the main looper before the view is measured.
        shadowOf(Looper.getMainLooper()).idle()
        // These raw ints act as MeasureSpecs with the unspecified mode and sizes 480 and 1600;
        // layout then fixes the bounds at 480 by 1600.
        view.measure(480, 1600); view.layout(0, 0, 480, 1600)
        return view
    }

    private fun holderOf(view: PlanYourDayView, title: String): RecyclerView.ViewHolder {
        val list = view.findViewById<RecyclerView>(app.R.id.recycler_view)
        // Scans every adapter position for a task item with this title. first throws if none
        // matches, and the !! below fails if that row has no holder because it was not laid out.
        val position = (0 until view.adapter.itemCount).first {
            (view.adapter.itemStore.findChildAt(it) as? PlanYourDayAdapter.TaskChildAdapterItem)?.task?.title == title
        }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun showsTodayAndUpcomingAndASwipeMovesAGoalTaskToUpcoming() {
        val view = show()
        // Only the two items without a completion time are for today, and they appear in plan
        // order.
        assertEquals(listOf("Run 5 km", "Call mum"), view.tasksForToday.map { it.title })
        assertEquals(listOf("Shop"), view.tasksUpcoming.map { it.title })
        val row = holderOf(view, "Run 5 km").itemView.findViewById<PlanYourDayChildView>(app.R.id.childView)
        // A goal task's row shows its goal's title as subtitle.
        assertEquals("Get fit", row.subtitle)

        val unplanned = mutableListOf<String>()
        var changes = 0
        view.onGoalTaskUnplannedBySwipe = { g, t -> unplanned += "${g.id}/${t.id}" }
        view.onChange = { changes++ }
        // The attach handler is what a left swipe runs; on a goal task in today's section it moves
        // the task to upcoming.
        PlanYourDayAttachHandler(view).invoke(holderOf(view, "Run 5 km"))

        // Only membership is checked for upcoming, not order.
        assertEquals(setOf("Run 5 km", "Shop"), view.tasksUpcoming.map { it.title }.toSet())
        assertEquals(listOf("Call mum"), view.tasksForToday.map { it.title })
        assertEquals(listOf("g1/t-run"), unplanned)
        // onChange fires exactly once for the one swipe.
        assertEquals(1, changes)
    }

    @Test
    fun swipeRightDeletesOnlyTodosAndAnUpcomingTodoSwipedLeftIsPlannedForToday() {
        val view = show()
        val callback = MelreRioSwipeCallback(view.resources)
        val list = view.findViewById<RecyclerView>(app.R.id.recycler_view)
        // Goal rows swipe left only; to-do rows swipe both ways.
        assertEquals(ItemTouchHelper.LEFT, callback.getMovementFlags(list, holderOf(view, "Run 5 km")) shr 8 and 0xff)
        // getMovementFlags keeps swipe directions in bits 8 to 15, so shifting right by 8 and
        // masking with 0xff extracts them; for this to-do row that is LEFT 4 or RIGHT 8, which
        // gives 12.
        assertEquals(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, callback.getMovementFlags(list, holderOf(view, "Call mum")) shr 8 and 0xff)

        val deleted = mutableListOf<Any>()
        view.onTodoTaskDeleted = { deleted += it }
        // The detach handler, run by a right swipe, removes the to-do from the list and reports it
        // through onTodoTaskDeleted.
        PlanYourDayDetachHandler(view).invoke(holderOf(view, "Call mum"))
        assertEquals(listOf("todo-call"), deleted.map { (it as GoalTask).id })
        assertEquals(listOf("Run 5 km"), view.tasksForToday.map { it.title })

        val planned = mutableListOf<String>()
        view.onTodoTaskPlannedBySwipe = { planned += it.id }
        shadowOf(Looper.getMainLooper()).idle()
        // The delete changed the rows, so the looper is run and the view laid out again before
        // Shop's holder is looked up.
        view.measure(480, 1600); view.layout(0, 0, 480, 1600)
        // For an upcoming to-do, the same left-swipe handler plans it for today and reports it
        // through onTodoTaskPlannedBySwipe.
        PlanYourDayAttachHandler(view).invoke(holderOf(view, "Shop"))
        assertEquals(listOf("todo-shop"), planned)
        assertEquals(setOf("Run 5 km", "Shop"), view.tasksForToday.map { it.title }.toSet())
    }

    @Test
    fun aTodoSwipedLeftIsLabelledDoLater_swipedRightDelete() {
        val view = show()
        val list = view.findViewById<RecyclerView>(app.R.id.recycler_view)
        val texts = mutableListOf<String>()
        // The canvas records each string passed to drawText instead of drawing it, so the labels
        // drawn for each direction can be compared in order.
        val canvas = object : Canvas(Bitmap.createBitmap(480, 1600, Bitmap.Config.ARGB_8888)) {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        }
        val callback = MelreRioSwipeCallback(view.resources)
        // A negative dX is a leftward swipe and a positive dX a rightward one; each call adds
        // exactly one label.
        callback.onChildDraw(canvas, list, holderOf(view, "Call mum"), -100f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        callback.onChildDraw(canvas, list, holderOf(view, "Call mum"), 100f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        assertEquals(listOf("Do later", "Delete"), texts)
    }

    @Test
    fun deletingTheLastUpcomingTodoLeavesTheUpcomingPlaceholder() {
        val view = show()
        // After the only upcoming to-do is deleted, tasksUpcoming is empty, yet the adapter's last
        // item is a placeholder row.
        PlanYourDayDetachHandler(view).invoke(holderOf(view, "Shop"))
        assertEquals(emptyList<Any>(), view.tasksUpcoming)
        assertTrue(view.adapter.itemStore.findChildAt(view.adapter.itemCount - 1) is PlanYourDayAdapter.UpcomingPlaceholderItem)
    }
}
