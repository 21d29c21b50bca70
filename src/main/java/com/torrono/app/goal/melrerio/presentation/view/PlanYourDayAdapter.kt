/*
 * Drives a two-section RecyclerView for planning a day: a today section that starts with an add
 * row followed by tasks without a start time, and an upcoming section of postponed tasks. All rows
 * live in itemStore, whose parents[0] and parents[1] serve as the two sections. Adapter positions
 * are translated through the store, and each structural change is made there first and then
 * reported with a notify call. Tasks tied to a goal render as read-only rows and to-dos (no goal)
 * as editable rows, and moving, dropping or deleting a row fires the matching callback property.
 * After each change, syncAddRow and syncPlaceholderRow add or remove the empty-section placeholder
 * rows, so they must run after the store has been updated.
 */
package com.torrono.app.goal.melrerio.presentation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrono.app.R
import goal.Goal
import org.joda.time.DateTime
import app.planner.model.GoalTaskDayPlanItem
import app.planner.model.TodoTaskDayPlanItem
import app.planner.model.UserDayPlan
import goal.GoalTask
import todo.TodoTask
import com.torrono.app.goal.melrerio.presentation.view.PlanYourDayAdapter.BaseViewHolder

/**
 * Typed over BaseViewHolder so one adapter serves all six row kinds; the view type ids 0 to 5 from
 * getItemViewType map one-to-one to holders in onCreateViewHolder.
 */
class PlanYourDayAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * parents[0] is treated as the today section and parents[1] as upcoming, and both are cast to
     * ParentItem, so the store must hold at least two ParentItem parents before any method here
     * runs.
     */
    val itemStore = MelreRioHierarchy()

    /**
     * Receives the holder whose drag handle was touched, from both read-only and editable rows.
     */
    var onItemClicked: ((BaseViewHolder) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Receives the text entered in the add row, forwarded only while that row has an adapter
     * position above 0.
     */
    var onItemLongClicked: ((String) -> Unit)? = null
        set(value) {
            field = value
        }

    /**
     * Each callback below is optional and skipped when null; onItemMoved and onTaskDropped pick
     * one according to the row kind and the direction of the move.
     */
    var onTaskMoved: ((Goal, GoalTask) -> Unit)? = null
    var onTaskDeactivated: ((Goal, GoalTask) -> Unit)? = null
    var onTodayEmptyClicked: ((GoalTask) -> Unit)? = null
    var onUpcomingEmptyClicked: ((GoalTask) -> Unit)? = null
    var onUnscheduledTaskMoved: ((GoalTask) -> Unit)? = null
    var onTaskInactive: ((GoalTask) -> Unit)? = null
    var onTitleChanged: ((String, String) -> Unit)? = null
    var onTaskSelected: ((GoalTask) -> Unit)? = null
    var onTaskReordered: ((Goal, GoalTask) -> Unit)? = null
    var onTaskDragged: ((Goal, GoalTask) -> Unit)? = null

    private var selectedItem: TaskChildAdapterItem? = null
    private var selectedParent: ParentItem? = null
    private var selectedPosition = -1

    private fun selectTaskHolder(holder: RecyclerView.ViewHolder) {
        // Read before removal, because after removeChild the same position refers to the next row.
        val item = (itemStore.findChildAt(holder.adapterPosition) as TaskChildAdapterItem)
        val parent = (itemStore.findParentOf(item) as ParentItem?)

        selectedItem = item
        selectedParent = parent
        selectedPosition = holder.adapterPosition

        // Physically remove the item at the query position.
        itemStore.removeChild(holder.adapterPosition)
        // The store changes first so the RecyclerView's follow-up queries already see the new
        // count.
        notifyItemRemoved(holder.adapterPosition)

        onTaskSelected?.invoke(item.task)

        // Deleting the last task of a section leaves it empty, so its placeholder has to be
        // re-added here.
        syncAddRow()
        syncPlaceholderRow()
    }

    // Shows the today placeholder when only the add row is left and hides it again once tasks exist.
    private fun syncAddRow() {
        // Example: after setDayPlan the today children are [AddItem, tasks...]. Once the last task
        // leaves, only AddItem remains, size is 1, and the placeholder goes in at adapter position
        // 2, behind the header at 0 and the add row at 1.
        val parentChildren = (itemStore.parents[0] as ParentItem).children

        if (parentChildren.size == 1) {
            if (!hasTodayPlaceholder()) {
                parentChildren.add(TodayPlaceholderItem())
                notifyItemInserted(2)
            }
        } else {
            if (hasTodayPlaceholder()) {
                // A list of [AddItem, placeholder] has size 2 but no tasks, so the placeholder
                // stays.
                val anyTasks = parentChildren.filter {
                    it !is TodayPlaceholderItem && it !is AddItem
                }

                if (anyTasks.isEmpty()) return

                // filterIsInstance copies the matches, so removing from parentChildren inside the
                // loop does not disturb the iteration. The position is read before removal because
                // afterwards the item is no longer in the store.
                parentChildren.filterIsInstance<TodayPlaceholderItem>().forEach {
                    val position = itemStore.positionOf(it)!!
                    parentChildren.remove(it)
                    notifyItemRemoved(position)
                }
            }
        }
    }

    // Shows the upcoming placeholder when the upcoming section is empty and hides it again once tasks exist.
    private fun syncPlaceholderRow() {
        val parentChildren = (itemStore.parents[1] as ParentItem).children

        // Unlike today there is no add row here, so an empty child list means no tasks at all.
        if (parentChildren.size == 0) {
            if (!hasUpcomingPlaceholder()) {
                // Computed before the add so the placeholder lands just below the upcoming header;
                // with the header reported at 3, it is inserted at 4.
                val offset = itemStore.getParentOffset(itemStore.parents[1]) + 1

                parentChildren.add(UpcomingPlaceholderItem())
                notifyItemInserted(offset)
            }
        } else {
            if (hasUpcomingPlaceholder()) {
                val anyTasks = parentChildren.filter {
                    it !is UpcomingPlaceholderItem
                }

                if (anyTasks.isNotEmpty()) {
                    parentChildren.filterIsInstance<UpcomingPlaceholderItem>().forEach {
                        val position = itemStore.positionOf(it)!!
                        parentChildren.remove(it)
                        notifyItemRemoved(position)
                    }
                }
            }
        }
    }

    /**
     * Lets syncAddRow avoid inserting a second today placeholder or removing one that is absent.
     */
    private fun hasTodayPlaceholder(): Boolean {
        val filteredPlaceholders = (itemStore.parents[0] as ParentItem).children.any {
            it is TodayPlaceholderItem
        }

        return filteredPlaceholders
    }

    private fun hasUpcomingPlaceholder(): Boolean {
        val filteredPlaceholders = (itemStore.parents[1] as ParentItem).children.any {
            it is UpcomingPlaceholderItem
        }

        return filteredPlaceholders
    }

    /**
     * Wraps the to-do as a GoalTask with the same id and title and the current time, and no goal,
     * so it renders as an editable row (view type 3).
     */
    fun addTask(task: TodoTask) {
        val taskItem = GoalTask(task.id, DateTime.now(), task.title)

        (itemStore.parents[0] as ParentItem).children.add(1, TaskChildAdapterItem(taskItem))

        // Child index 1 puts the task right after the add row, which is adapter position 2 with
        // the today header at 0 and the add row at 1.
        notifyItemInserted(2)

        // Removes the today placeholder now that a task exists.
        syncAddRow()
    }

    fun onItemMoved(holder: RecyclerView.ViewHolder, from: Int, to: Int) {
        val item = (itemStore.findChildAt(from) as TaskChildAdapterItem)
        val oldParent = (itemStore.findParentOf(item)!! as ParentItem)

        // A null result skips the notify and all callbacks, though the placeholders are still
        // resynced; a non-null pair goes straight to notifyItemMoved.
        val res = itemStore.moveChild(from, to)
        // Looked up after the move, so comparing with oldParent tells whether the row crossed into
        // the other section.
        val newParent = (itemStore.findParentOf(item)!! as ParentItem)

        if (res != null) {
            notifyItemMoved(res.first, res.second)

            if (holder is ReadOnlyChildViewHolder) {
                if (oldParent != newParent) {
                    // A parent offset of 0 identifies the today section: crossing into it marks
                    // the row active, and leaving it marks the row inactive; the goal and the task
                    // are reported either way.
                    if (itemStore.getParentOffset(newParent) == 0) {
                        holder.childView.setActive(true)
                        onTaskDragged?.invoke(item.goal!!, item.task)
                    } else {
                        holder.childView.setActive(false)
                        onTaskDeactivated?.invoke(item.goal!!, item.task)
                    }
                }
            }

            if (holder is EditableChildViewHolder) {
                if (oldParent != newParent) {
                    // Same rule for to-do rows, which have no goal and so report only the task.
                    if (itemStore.getParentOffset(newParent) == 0) {
                        holder.childView.setActive(true)
                        onUpcomingEmptyClicked?.invoke(item.task)
                    } else {
                        holder.childView.setActive(false)
                        onTaskInactive?.invoke(item.task)
                    }
                }
            }
        }

        syncAddRow()
        syncPlaceholderRow()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is ParentViewHolder -> {
                val parentItem = itemStore.findParentAt(position)!! as ParentItem
                holder.bind(parentItem)
            }
            is AddViewHolder -> {
                // Callbacks are reassigned on every bind because holders are recycled. The lambdas
                // read holder.adapterPosition when they fire instead of capturing position, so
                // they stay correct after rows move.
                holder.onEditDone = {
                    if (holder.adapterPosition > 0) {
                        onItemLongClicked?.invoke(it)
                    }
                }
            }
            is ReadOnlyChildViewHolder -> {
                holder.onHandleDrag = {
                    onItemClicked?.invoke(holder)
                }

                // The section is passed along because a row's active state comes from its parent.
                val item = itemStore.findChildAt(position)!! as TaskChildAdapterItem
                val parent = itemStore.findParentOf(item)!! as ParentItem

                holder.bind(item, parent)
            }
            is EditableChildViewHolder -> {
                // Deleting removes the row through selectTaskHolder, which also reports the task
                // via onTaskSelected.
                holder.onDelete = {
                    selectTaskHolder(holder)
                }

                holder.onHandleDrag = {
                    onItemClicked?.invoke(holder)
                }

                // Changes the title in place on the stored task and reports the id with the new
                // title, using the position at edit time.
                holder.onTitleModified = {
                    val childItem = itemStore.findChildAt(holder.adapterPosition)!! as TaskChildAdapterItem
                    childItem.task.title = it

                    onTitleChanged?.invoke(childItem.task.id, childItem.task.title)
                }

                val item = itemStore.findChildAt(position)!! as TaskChildAdapterItem
                val parent = itemStore.findParentOf(item)!! as ParentItem

                holder.bind(item, parent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Ids must match getItemViewType; read-only and editable task rows inflate the same child
        // layout and differ only in how their holders bind it.
        return when (viewType) {
            0 -> {
                val itemView = inflater.inflate(R.layout.item_plan_your_day_parent, parent, false)
                ParentViewHolder(itemView as PlanYourDayParentView)
            }
            1 -> {
                val itemView = inflater.inflate(R.layout.item_plan_your_day_child, parent, false)
                ReadOnlyChildViewHolder(itemView)
            }
            2 -> {
                val itemView = inflater.inflate(R.layout.item_plan_your_day_add, parent, false)
                AddViewHolder(itemView as PlanYourDayAddView)
            }
            3 -> {
                val itemView = inflater.inflate(R.layout.item_plan_your_day_child, parent, false)
                EditableChildViewHolder(itemView)
            }
            4 -> {
                val itemView = inflater.inflate(R.layout.item_plan_your_day_today_placeholder, parent, false)
                TodayPlaceholderViewHolder(itemView as PlanYourDayTodayPlaceholderView)
            }
            5 -> {
                val itemView = inflater.inflate(R.layout.item_plan_your_day_upcoming_placeholder, parent,
                        false)
                UpcomingPlaceholderViewHolder(itemView as PlanYourDayUpcomingPlaceholderView)
            }
            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * Moves the row to the upcoming header's offset and announces it as a removal plus an
     * insertion rather than notifyItemMoved.
     */
    fun onTaskDropped(holder: RecyclerView.ViewHolder) {
        val item = itemStore.findChildAt(holder.adapterPosition) as TaskChildAdapterItem

        val from = holder.adapterPosition
        val to = itemStore.getParentOffset(itemStore.parents[1])
        itemStore.moveChild(from, to)
        notifyItemRemoved(from)
        notifyItemInserted(to)

        // from < to means the row sat above the upcoming header, i.e. in today. Example: header 0,
        // add row 1, task 2, upcoming header 3 gives from 2 < to 3, so a goal task fires
        // onTaskMoved and a to-do fires onUnscheduledTaskMoved.
        if (from < to) {
            if (item.goal == null) {
                onUnscheduledTaskMoved?.invoke(item.task)
            } else {
                onTaskMoved?.invoke(item.goal, item.task)
            }
        } else {
            if (item.goal == null) {
                onTodayEmptyClicked?.invoke(item.task)
            } else {
                onTaskReordered?.invoke(item.goal, item.task)
            }
        }

        syncAddRow()
        syncPlaceholderRow()
    }

    /**
     * Only to-do rows (no goal) are removed; rows tied to a goal stay in place and nothing is
     * reported.
     */
    fun selectUnscheduledTask(holder: RecyclerView.ViewHolder) {
        val item = itemStore.findChildAt(holder.adapterPosition) as TaskChildAdapterItem

        if (item.goal == null) {
            selectTaskHolder(holder)
        }
    }

    override fun getItemCount(): Int {
        return itemStore.getItemCount()
    }

    /**
     * Parent rows are 0. Among children, a task with a goal is 1 and one without is 3, and
     * anything unmatched, including a null lookup, falls back to 1.
     */
    override fun getItemViewType(position: Int): Int {
        val parent = itemStore.findParentAt(position)

        if (parent != null) return 0

        return when (val child = itemStore.findChildAt(position) as PlanItem?) {
            is AddItem -> 2
            is TaskChildAdapterItem -> when {
                child.goal == null -> 3
                else -> 1
            }
            is TodayPlaceholderItem -> 4
            is UpcomingPlaceholderItem -> 5
            else -> 1
        }
    }

    fun setDayPlan(dayPlan: UserDayPlan) {
        // Setup today items
        (itemStore.parents[0] as ParentItem).children.clear()
        (itemStore.parents[0] as ParentItem).children.add(AddItem())

        (itemStore.parents[0] as ParentItem).children.addAll(
                dayPlan.plannedTasks.filter { it.hasStartTime() == false }.map {
                    when (it) {
                        is GoalTaskDayPlanItem -> TaskChildAdapterItem(GoalTask(it.task.id, DateTime.now(), it
                                .task.title), it.goal)
                        else -> TaskChildAdapterItem(GoalTask((it as TodoTaskDayPlanItem).task.id, DateTime.now(),
                                it.task.title), null)
                    }

                }
        )

        // Setup upcoming items
        (itemStore.parents[1] as ParentItem).children.clear()
        (itemStore.parents[1] as ParentItem).children.addAll(
                dayPlan.postponedTasks.map {
                    when (it) {
                        is GoalTaskDayPlanItem -> TaskChildAdapterItem(GoalTask(it.task.id, DateTime.now(), it
                                .task.title), it
                                .goal)
                        else -> TaskChildAdapterItem(GoalTask((it as TodoTaskDayPlanItem).task.id, DateTime.now(),
                                it.task.title), null)
                    }

                }
        )
        // The full refresh comes first, and the placeholder syncs then report their own insertions
        // for the rows they add on top.
        notifyDataSetChanged()
        syncAddRow()
        syncPlaceholderRow()
    }

    abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Resource ids a task row exposes for its styling; both task holders implement it, and their
     * icon and text switch with the row's current active state.
     */
    interface ChildStyle {
        fun backgroundRes(): Int
        fun iconRes(): Int
        fun textRes(): Int
        fun descriptionRes(): Int
        // Only to-do rows swipe right, and that deletes the to-do (PlanYourDayDetachHandler).
        fun rightSwipeTextRes(): Int = R.string.delete
        fun rightSwipeIconRes(): Int = R.drawable.material_rounded_delete_24
    }

    class ParentViewHolder(private val parentView: PlanYourDayParentView) :
            BaseViewHolder(parentView) {

        fun bind(item: ParentItem) {
            val title = item.title

            // A null title hides the header text entirely.
            if (title == null) {
                parentView.titleVisible = false
            } else {
                parentView.titleVisible = true
                parentView.title = title
            }

            // Only the row at adapter position 0 hides its separator.
            parentView.separatorVisible = adapterPosition != 0
        }
    }

    /**
     * Row for a goal task: it shows the goal image or icon with the goal title as its subtitle,
     * and it is not editable.
     */
    class ReadOnlyChildViewHolder(itemView: View) : BaseViewHolder(itemView), ChildStyle {

        val childView: PlanYourDayChildView = itemView.findViewById(app.R.id.childView)
        var onHandleDrag: (() -> Unit)? = null

        fun bind(item: TaskChildAdapterItem, parentItem: ParentItem) {
            // Clears callbacks that a recycled view may still hold from its previous row before
            // new ones are set.
            childView.onEditStart = null
            childView.onEditDone = null
            childView.onDelete = null
            childView.onHandleDrag = null

            // Reset strings
            childView.title = ""
            childView.setSubtitle("")

            // Set the icon
            val image = item.goal?.featuredImage?.servingUrl

            // Falls back to the generic goal icon when there is no goal, no featured image or no
            // serving URL.
            if (image != null) {
                childView.showGoalImage(image)
            } else {
                childView.showGoalIcon()
            }

            // Set editable
            childView.mode = PlanYourDayChildView.Mode.NORMAL
            childView.title = item.task.title
            childView.setSubtitle(item.goal?.title ?: "")
            childView.editable = false

            childView.onHandleDrag = {
                onHandleDrag?.invoke()
            }

            // Active comes from the section, not the task; onItemMoved changes it directly when a
            // row crosses sections.
            setActive(parentItem.active)
        }

        fun setActive(active: Boolean) {
            childView.setActive(active)
        }

        fun isActive(): Boolean {
            return childView.isActive
        }

        override fun backgroundRes(): Int = R.drawable.bg_paper_clickable

        /**
         * Active rows show the uncompleted icon with the do-later text, and inactive rows show the
         * completed icon with the done text.
         */
        override fun iconRes(): Int = when (isActive()) {
            true -> R.drawable.ic_vector_uncompleted_med_circled
            false -> R.drawable.ic_vector_completed_med_circled
        }

        override fun textRes(): Int = when (isActive()) {
            true -> R.string.do_later
            false -> R.string.done
        }

        override fun descriptionRes(): Int = R.string.tap_to_complete
    }

    /**
     * Row for a to-do: it shows the to-do icon, has no subtitle and is editable, forwarding
     * delete, drag and title edits to callbacks the adapter sets on bind.
     */
    class EditableChildViewHolder(itemView: View) : BaseViewHolder(itemView), ChildStyle {

        val childView: PlanYourDayChildView = itemView.findViewById(app.R.id.childView)
        var onHandleDrag: (() -> Unit)? = null
        var onDelete: (() -> Unit)? = null
        var onTitleModified: ((String) -> Unit)? = null

        fun bind(item: TaskChildAdapterItem, parentItem: ParentItem) {
            // Take care of states.
            childView.onEditStart = null
            childView.onEditDone = null
            childView.onDelete = null
            childView.onHandleDrag = null
            childView.onTitleModified = null

            // Reset strings
            childView.setSubtitle("")

            // Set the icon
            childView.showTodoIcon()

            // Set editable
            childView.mode = PlanYourDayChildView.Mode.NORMAL
            childView.title = item.task.title
            childView.editable = true

            childView.onDelete = {
                onDelete?.invoke()
            }

            childView.onHandleDrag = {
                onHandleDrag?.invoke()
            }

            childView.onTitleModified = { title ->
                onTitleModified?.invoke(title)
            }

            setActive(parentItem.active)
        }

        fun setActive(active: Boolean) {
            childView.setActive(active)
        }

        fun isActive(): Boolean {
            return childView.isActive
        }

        override fun backgroundRes(): Int = R.drawable.bg_paper_clickable

        override fun iconRes() = when (isActive()) {
            true -> R.drawable.ic_vector_uncompleted_med_circled
            false -> R.drawable.ic_vector_completed_med_circled
        }

        override fun textRes() = when (isActive()) {
            true -> R.string.do_later
            false -> R.string.done
        }

        override fun descriptionRes(): Int = R.string.tap_to_complete
    }

    /**
     * The view's callback is wired once at creation to the mutable field, so the adapter can
     * replace onEditDone on each bind without touching the view.
     */
    class AddViewHolder(view: PlanYourDayAddView) : BaseViewHolder(view) {

        var onEditDone: ((String) -> Unit)? = null

        init {
            view.onEditDone = { label ->
                onEditDone?.invoke(label)
            }
        }
    }

    class TodayPlaceholderViewHolder(view: PlanYourDayTodayPlaceholderView) : BaseViewHolder(view)

    class UpcomingPlaceholderViewHolder(view: PlanYourDayUpcomingPlaceholderView) :
            BaseViewHolder(view)

    abstract class PlanItem : MelreRioHierarchy.MelreRioChildItem()

    /**
     * active sets the active state of every task row bound under this section.
     */
    class ParentItem(val title: String?, val active: Boolean) :
            MelreRioHierarchy.MelreRioParentItem()

    class AddItem : PlanItem() {
        /**
         * The add row is the only item type here that declares itself not movable.
         */
        override fun isMovable(): Boolean = false
    }

    class TodayPlaceholderItem : PlanItem()

    class UpcomingPlaceholderItem : PlanItem()

    /**
     * A null goal marks a to-do: it selects view type 3, routes move and drop callbacks to their
     * task-only variants, and lets selectUnscheduledTask remove it.
     */
    class TaskChildAdapterItem(val task: GoalTask, val goal: Goal? = null) : PlanItem()

    companion object
}
