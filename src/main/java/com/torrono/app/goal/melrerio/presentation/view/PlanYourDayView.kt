/*
 * Hosts a two-section planning list. init inflates the layout and fills the adapter's item store
 * with a Today parent, holding an add item, followed by an Upcoming parent. It also attaches an
 * ItemTouchHelper whose move and swipe handlers each hold this view. Most public callback
 * properties store nothing themselves and read and write adapter fields. A touch interceptor
 * watches each touch down to clear focus from add rows and finish edits in child rows that were
 * not touched, without consuming the event. tasksForToday and tasksUpcoming read goal tasks back
 * out of the two parents by position.
 */
package com.torrono.app.goal.melrerio.presentation.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrono.app.R
import kotterknife.bindView
import app.ui.extensions.childViews
import goal.GoalTask
import app.planner.model.UserDayPlan
import todo.TodoTask

class PlanYourDayView(context: Context, attributes: AttributeSet) : FrameLayout(context, attributes) {

    /**
     * Created with the view; init adds the two parents that tasksForToday and tasksUpcoming later
     * index.
     */
    val adapter = PlanYourDayAdapter()
    private val recyclerView: RecyclerView by bindView(app.R.id.recycler_view)
    private val touchInterceptorView: ViewGroup by bindView(app.R.id.touch_interceptor)

    /**
     * This and the other forwarding properties keep no value of their own: get and set go straight
     * to the named adapter field, so whichever lambda was assigned last, here or on the adapter,
     * is the one in effect.
     */
    var onGoalTaskPlannedByDragAndDrop
        get() = adapter.onTaskDragged
        set(value) {
            adapter.onTaskDragged = value
        }

    var onGoalTaskPlannedBySwipe
        get() = adapter.onTaskReordered
        set(value) {
            adapter.onTaskReordered = value
        }

    var onGoalTaskUnplannedByDragAndDrop
        get() = adapter.onTaskDeactivated
        set(value) {
            adapter.onTaskDeactivated = value
        }

    var onGoalTaskUnplannedBySwipe
        get() = adapter.onTaskMoved
        set(value) {
            adapter.onTaskMoved = value
        }

    var onTodoTaskCreated
        get() = adapter.onItemLongClicked
        set(value) {
            adapter.onItemLongClicked = value
        }

    /**
     * Held on this view rather than the adapter; the adapter's onTitleChanged is instead given a
     * handler built from this view in init.
     */
    var onTodoTaskModified: ((String, String) -> Unit)? = null

    var onTodoTaskPlannedByDragAndDrop
        get() = adapter.onUpcomingEmptyClicked
        set(value) {
            adapter.onUpcomingEmptyClicked = value
        }

    var onTodoTaskPlannedBySwipe
        get() = adapter.onTodayEmptyClicked
        set(value) {
            adapter.onTodayEmptyClicked = value
        }

    var onTodoTaskUnplannedByDragAndDrop
        get() = adapter.onTaskInactive
        set(value) {
            adapter.onTaskInactive = value
        }

    var onTodoTaskUnplannedBySwipe
        get() = adapter.onUnscheduledTaskMoved
        set(value) {
            adapter.onUnscheduledTaskMoved = value
        }

    /**
     * Likewise held here, while the adapter's onTaskSelected gets a handler built from this view
     * in init.
     */
    var onTodoTaskDeleted: ((Any) -> Unit)? = null

    var onChange: (() -> Unit)? = null

    /**
     * Index 0 is Today only because init adds it first; the index and cast throw if the parent
     * order or count changes. filterIsInstance drops children that are not tasks, such as the add
     * item.
     */
    val tasksForToday: List<GoalTask>
        get() = (adapter.itemStore.getParents()[0] as PlanYourDayAdapter.ParentItem).children.filterIsInstance<PlanYourDayAdapter.TaskChildAdapterItem>()
                .map { it.task }

    /**
     * Index 1 is Upcoming, added second in init.
     */
    val tasksUpcoming: List<GoalTask>
        get() = (adapter.itemStore.getParents()[1] as PlanYourDayAdapter.ParentItem).children.filterIsInstance<PlanYourDayAdapter.TaskChildAdapterItem>()
                .map { it.task }

    init {
        View.inflate(context, R.layout.view_plan_your_day, this)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        // Today starts with an add item as its only child and is built with true, while Upcoming
        // is built with false.
        val todayItem = PlanYourDayAdapter.ParentItem(resources.getString(R.string.melrerio_today), true).apply {
            children.add(PlanYourDayAdapter.AddItem())
        }
        val upcomingItem = PlanYourDayAdapter.ParentItem(resources.getString(R.string.melrerio_upcoming), false)
        adapter.itemStore.addParent(todayItem)
        adapter.itemStore.addParent(upcomingItem)

        // The move, left-swipe and right-swipe handlers all receive this view; the callback is
        // fully configured before the helper is created from it.
        val callback = MelreRioSwipeCallback(resources).apply {
            setMoveCallback(PlanYourDayMoveHandler(this@PlanYourDayView))
            setSwipeLeftCallback(PlanYourDayAttachHandler(this@PlanYourDayView))
            setSwipeRightCallback(PlanYourDayDetachHandler(this@PlanYourDayView))
        }
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        // Item clicks start drags through the helper, so the helper must exist before this
        // assignment.
        adapter.onItemClicked = PlanYourDayDragStarter(itemTouchHelper)
        adapter.onTitleChanged = PlanYourDayTaskModifiedHandler(this)
        adapter.onTaskSelected = PlanYourDayTaskDeletedHandler(this)

        touchInterceptorView.setOnTouchListener(this::handleTouch)
    }

    /**
     * Only ACTION_DOWN is inspected, using raw screen coordinates against screen bounds. Add rows
     * not containing the point lose title focus; child rows not containing it finish editing.
     * Returning false leaves the event unconsumed.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // check for touches outside addView
                val addViews = recyclerView.childViews().filterIsInstance<PlanYourDayAddView>()
                addViews.forEach {
                    var bounds = it.getBoundsOnScreen()
                    if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        // touched on addView
                    } else {
                        // touched outside of addView
                        it.clearTitleFocus()
                    }
                }

                // check for touches outside childView
                val childViews = recyclerView.childViews().filterIsInstance<PlanYourDayChildView>()
                childViews.forEach {
                    var bounds = it.getBoundsOnScreen()
                    if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        // touched on childView
                    } else {
                        // touched outside of childView
                        it.finishEditIfNeeded()
                    }
                }
            }
        }
        return false
    }

    /**
     * Converts the on-screen top-left into a Rect of the view's size, e.g. a 200×50 view at screen
     * (40, 100) gives (40, 100, 240, 150); Rect.contains counts the left and top edges but not the
     * right and bottom ones.
     */
    private fun View.getBoundsOnScreen(): Rect {
        val location = intArrayOf(0, 0)
        getLocationOnScreen(location)
        val left = location[0]
        val top = location[1]
        val right = left + width
        val bottom = top + height
        val rect = Rect()
        rect.set(left, top, right, bottom)
        return rect
    }

    /**
     * The adapter decides which parent the to-do task is added to.
     */
    fun planTask(task: TodoTask) {
        adapter.addTask(task)
    }

    /**
     * The adapter applies the plan to its items.
     */
    fun setDayPlan(dayPlan: UserDayPlan) {
        adapter.setDayPlan(dayPlan)
    }
}
