package app.planner.model;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;

import todo.TodoTask;

public final class TodoTaskDayPlanItem extends PlanItem {
    /**
     * Nullable; the constructor checks only the task.
     */
    private final DateTime completedAt;
    private final TodoTask task;

    public TodoTaskDayPlanItem(TodoTask todoTask, DateTime moment) {
        super();
        Intrinsics.checkNotNullParameter(todoTask, "task");
        this.task = todoTask;
        this.completedAt = moment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TodoTaskDayPlanItem)) {
            return false;
        }
        TodoTaskDayPlanItem todoTaskDayPlanItem = (TodoTaskDayPlanItem) obj;
        if (!Intrinsics.areEqual(this.task, todoTaskDayPlanItem.task)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.completedAt, todoTaskDayPlanItem.completedAt)) {
            return false;
        }
        return true;
    }

    public final DateTime getCompletedAt() {
        return this.completedAt;
    }

    public final TodoTask getTask() {
        return this.task;
    }

    @Override
    public int hashCode() {
        int result;
        // Example: a task hash of 3 gives 93. A null completedAt adds 0, so the result stays 93.
        int hashCode = this.task.hashCode() * 31;
        DateTime moment = this.completedAt;
        if (moment == null) {
            result = 0;
        } else {
            result = moment.hashCode();
        }
        return hashCode + result;
    }

    @Override
    public String toString() {
        return "TodoTaskDayPlanItem(task=" + this.task + ", completedAt=" + this.completedAt + ")";
    }
}
