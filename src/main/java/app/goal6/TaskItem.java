/*
 * Draggable row for one goal screen task that hands the model to a task view and routes row taps
 * and check changes to optional callbacks. Its id comes from the task id hash and its equality
 * from the model, so a diffing list matches rows by task and rebinds when the model changes.
 */
package app.goal6;

import android.view.View;

import app.common.ViewExtensionsKt;

import app.ui.binding.GoalTaskRowBinding;

import com.torrono.app.R;

import goal.screen.GoalScreenTaskModel;

import nz.p_2;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class TaskItem extends BindableItem {
    private Function0 onChecked;
    /**
     * Has a setter but no getter; handleClick reads the field directly.
     */
    private Function0 onTap;
    private Function0 onUnchecked;
    private final GoalScreenTaskModel task;

    public TaskItem(GoalScreenTaskModel goalScreenTaskModel) {
        p_2.g(goalScreenTaskModel, "task");
        this.task = goalScreenTaskModel;
        ViewExtensionsKt.markDraggable(this);
    }

    @Override
    public int k() {
        return R.layout.goal_task_row;
    }

    public final Function0 getOnChecked() {
        return this.onChecked;
    }

    public final Function0 getOnUnchecked() {
        return this.onUnchecked;
    }

    public final GoalScreenTaskModel getTask() {
        return this.task;
    }

    @Override
    protected GoalTaskRowBinding C(View view) {
        p_2.g(view, "view");
        GoalTaskRowBinding bind = GoalTaskRowBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    public final void setOnChecked(Function0 function0) {
        this.onChecked = function0;
    }

    public final void setOnTap(Function0 function0) {
        this.onTap = function0;
    }

    /**
     * Callbacks are left out of equality and hash, so only a model change counts as a content
     * change.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskItem) || !p_2.b(this.task, ((TaskItem) obj).task)) {
            return false;
        }
        return true;
    }

    /**
     * The task id's hash widened to long, so the same task id always maps to the same row id.
     */
    @Override
    public long getId() {
        return (long) this.task.getId().hashCode();
    }

    public int hashCode() {
        return this.task.hashCode();
    }

    public String toString() {
        return "TaskItem(task=" + this.task + ")";
    }

    public void bindItem(GoalTaskRowBinding goalTaskRowBinding, int i) {
        p_2.g(goalTaskRowBinding, "binding");
        // Listeners are set on every bind and read the callback fields when fired, so a null
        // callback turns the event into a no-op.
        goalTaskRowBinding.getRoot().setOnClickListener(view -> handleClick(this, view));
        goalTaskRowBinding.taskView.setOnChecked(() -> {
            Function0 function0 = getOnChecked();
            if (function0 != null) {
                function0.invoke();
            }
            return Unit.INSTANCE;
        });
        goalTaskRowBinding.taskView.setOnUnchecked(() -> {
            Function0 function0 = getOnUnchecked();
            if (function0 != null) {
                function0.invoke();
            }
            return Unit.INSTANCE;
        });
        goalTaskRowBinding.taskView.bind(this.task);
    }

    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int i) {
        bindItem((GoalTaskRowBinding) binding, i);
    }

    private static final void handleClick(TaskItem taskItem, View view) {
        Function0 function0 = taskItem.onTap;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
