/*
 * Row item for one day plan task, bound into a task view with title, subtitle, checkbox, active
 * state and icons. The owner must set the three callbacks before binding, because binding wires
 * the view to invoke them through the getters. Identity comes from the task id hash and equality
 * from the task model, so a diffing list can match rows across updates. getChangePayload supplies
 * payloads for check state flips, so those changes are not plain rebinds.
 */
package app.goal.dayplan;

import android.view.View;

import app.common.ViewExtensionsKt;

import app.dayplan.model.DayPlanTaskModel;

import app.ui.binding.GoalTaskItemBinding;

import agenda.view.AgendaTabPayload;

import com.torrono.app.R;
import com.torrono.app.goal.details.presentation.view.GoalTaskView;

import goal.screen.GoalScreenTaskModel;

import java.util.ArrayList;
import java.util.List;

import nz.p_2;

import com.xwray.groupie.Item;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Unit;

public final class DayPlanTaskItem extends BindableItem {
    public kotlin.jvm.functions.Function0 onChecked;
    public kotlin.jvm.functions.Function0 onTap;
    public kotlin.jvm.functions.Function0 onUnchecked;
    private final DayPlanTaskModel task;

    public DayPlanTaskItem(DayPlanTaskModel dayPlanTaskModel) {
        // The item id is the hash of the task id, so a row stays the same item across updates
        // while its contents change.
        super(dayPlanTaskModel.getId().hashCode());
        p_2.g(dayPlanTaskModel, "task");
        this.task = dayPlanTaskModel;
        getExtras().put("CARD", "DAY_PLAN");
        getExtras().put("INSET_LEFT", "INSET");
        ViewExtensionsKt.markDraggable(this);
    }

    @Override
    public int k() {
        return R.layout.goal_task_item;
    }

    /**
     * Returns the stored callback; when it is unset, calls p_2.y with the property name and then
     * returns null.
     */
    public final kotlin.jvm.functions.Function0 getOnChecked() {
        kotlin.jvm.functions.Function0 function0 = this.onChecked;
        if (function0 != null) {
            return function0;
        }
        p_2.y("onChecked");
        return null;
    }

    public final kotlin.jvm.functions.Function0 getOnTap() {
        kotlin.jvm.functions.Function0 function0 = this.onTap;
        if (function0 != null) {
            return function0;
        }
        p_2.y("onTap");
        return null;
    }

    public final kotlin.jvm.functions.Function0 getOnUnchecked() {
        kotlin.jvm.functions.Function0 function0 = this.onUnchecked;
        if (function0 != null) {
            return function0;
        }
        p_2.y("onUnchecked");
        return null;
    }

    public final DayPlanTaskModel getTask() {
        return this.task;
    }

    @Override
    protected GoalTaskItemBinding C(View view) {
        p_2.g(view, "view");
        GoalTaskItemBinding bind = GoalTaskItemBinding.bind(view);
        p_2.f(bind, "bind(...)");
        return bind;
    }

    public final void setOnChecked(kotlin.jvm.functions.Function0 function0) {
        p_2.g(function0, "<set-?>");
        this.onChecked = function0;
    }

    public final void setOnTap(kotlin.jvm.functions.Function0 function0) {
        p_2.g(function0, "<set-?>");
        this.onTap = function0;
    }

    public final void setOnUnchecked(kotlin.jvm.functions.Function0 function0) {
        p_2.g(function0, "<set-?>");
        this.onUnchecked = function0;
    }

    /**
     * Equality and hash depend on the task model only, so callbacks never affect whether a row
     * counts as changed.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayPlanTaskItem) || !p_2.b(this.task, ((DayPlanTaskItem) obj).task)) {
            return false;
        }
        return true;
    }

    /**
     * Only check state flips get a payload: checked to unchecked gives NoOpPayload, and unchecked
     * to checked gives UnchangedPayload. Any other change, or a new item of another type, returns
     * null.
     */
    @Override
    public Object getChangePayload(Item newItem) {
        p_2.g(newItem, "newItem");
        if (newItem instanceof DayPlanTaskItem) {
            DayPlanTaskItem dayPlanTaskItem = (DayPlanTaskItem) newItem;
            if (!dayPlanTaskItem.task.isChecked() && this.task.isChecked()) {
                return AgendaTabPayload.NoOpPayload.INSTANCE;
            }
            if (dayPlanTaskItem.task.isChecked() && !this.task.isChecked()) {
                return AgendaTabPayload.UnchangedPayload.INSTANCE;
            }
        }
        return null;
    }

    public int hashCode() {
        return this.task.hashCode();
    }

    public String toString() {
        return "DayPlanTaskItem(task=" + this.task + ")";
    }

    public void bindItem(GoalTaskItemBinding goalTaskItemBinding, int i) {
        p_2.g(goalTaskItemBinding, "binding");
        GoalTaskView goalTaskView = goalTaskItemBinding.taskView;
        p_2.f(goalTaskView, "taskView");
        // Listeners are detached before the view state is set and reattached at the end, so any
        // state set during binding runs with no callbacks attached.
        goalTaskView.setOnChecked((kotlin.jvm.functions.Function0) null);
        goalTaskView.setOnUnchecked((kotlin.jvm.functions.Function0) null);
        goalTaskView.setOnClickListener((View.OnClickListener) null);
        goalTaskView.setTitle(this.task.getTitle());
        goalTaskView.setDescription(this.task.getSubtitle());
        // The checked flag feeds both the check-in mode and the checkbox state, and checked tasks
        // are also shown inactive.
        goalTaskView.bindCheckbox(new GoalScreenTaskModel.CheckInMode.Single(this.task.isChecked()), this.task.isChecked());
        goalTaskView.setActive(!this.task.isChecked());
        List arrayList = new ArrayList();
        // Note and checklist icons appear only on unchecked tasks, in that order; a checked task
        // gets an empty icon list.
        if (!this.task.isChecked()) {
            if (this.task.getHasNotes()) {
                arrayList.add(Integer.valueOf(R.drawable.ic_24_note));
            }
            if (this.task.getHasChecklist()) {
                arrayList.add(Integer.valueOf(R.drawable.ic_24_subtasks));
            }
        }
        goalTaskView.setIcons(arrayList);
        // Translation and alpha are reset so a reused view shows no offset or fade left over from
        // earlier use.
        goalTaskView.setTranslationY(0.0f);
        goalTaskView.setAlpha(1.0f);
        // The handlers call the getters when fired, so they use whichever callbacks are current at
        // that moment.
        goalTaskView.setOnChecked(() -> {
            getOnChecked().invoke();
            return Unit.INSTANCE;
        });
        goalTaskView.setOnUnchecked(() -> {
            getOnUnchecked().invoke();
            return Unit.INSTANCE;
        });
        goalTaskView.setOnClickListener(view -> handleClick(this, view));
    }

    /**
     * Casts the generic binding and delegates to bindItem.
     */
    @Override
    public void x(androidx.viewbinding.ViewBinding binding, int i) {
        bindItem((GoalTaskItemBinding) binding, i);
    }

    private static final void handleClick(DayPlanTaskItem dayPlanTaskItem, View view) {
        dayPlanTaskItem.getOnTap().invoke();
    }
}
