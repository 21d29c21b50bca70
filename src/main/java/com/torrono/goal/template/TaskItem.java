/*
 * Groupie list item that shows one task as a row with its title and a description derived from the
 * task's period. A single period shows its formatted date, or an "anytime" text when it has no
 * date, and a repeating period shows text from RepeatingOccurrenceFormatter. Each bind also wires
 * the row click to an optional listener that is read only at click time, so it may be set before
 * or after binding. Equality and hash code follow the task alone.
 */
package com.torrono.goal.template;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.torrono.goal.R;
import com.xwray.groupie.viewbinding.BindableItem;

import app.date.DateFormatsKt;

import app.viewbinding.TaskItemBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.common.RepeatingOccurrenceFormatter;

final class TaskItem extends BindableItem<TaskItemBinding> {
    /**
     * Nullable; until a listener is set, clicking the row does nothing.
     */
    private Function0<Unit> onClickListener;
    private final IxdaLorScreenTask task;

    private static final void dispatchClick(TaskItem this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0<Unit> function0 = this$0.onClickListener;
        // Read at click time rather than captured at bind, so the latest listener is the one run.
        if (function0 != null) {
            function0.invoke();
        }
    }

    public TaskItem(IxdaLorScreenTask task) {
        Intrinsics.checkNotNullParameter(task, "task");
        this.task = task;
    }

    @Override
    public long getId() {
        // The item id is the task id's hashCode widened to long, so the same task keeps the same
        // id across rebinds.
        return (long) this.task.getId().hashCode();
    }

    @Override
    public int getLayout() {
        return R.layout.goal_template_item_task;
    }

    public void bindTask(TaskItemBinding binding, int position) {
        String string;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.title.setText(this.task.getTitle());
        TextView textView = binding.description;
        IxdaLorScreenTask.Period period = this.task.getPeriod();
        if (period instanceof IxdaLorScreenTask.Period.Single) {
            // A single period without a date is shown as the "anytime" string instead of a date.
            if (((IxdaLorScreenTask.Period.Single) this.task.getPeriod()).getDate() == null) {
                string = binding.getRoot().getContext().getString(R.string.goal_template_task_period_anytime);
            } else {
                Resources resources = binding.getRoot().getResources();
                Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                // Formats the date through a resource-aware formatter obtained from
                // DateFormatsKt.forStyle with the style argument given here.
                string = DateFormatsKt.forStyle(resources, "L-").print(((IxdaLorScreenTask.Period.Single) this.task.getPeriod()).getDate());
            }
        } else if (period instanceof IxdaLorScreenTask.Period.Repeating) {
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            string = new RepeatingOccurrenceFormatter(context).getRepeatingOccurrenceText(((IxdaLorScreenTask.Period.Repeating) this.task.getPeriod()).getRepeatingOccurence());
        } else {
            // Period is handled only as Single or Repeating; any other subtype throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
        textView.setText(string);
        // A fresh listener replaces the one left by whatever item this recycled row showed before.
        binding.getRoot().setOnClickListener(view -> dispatchClick(this, view));
    }

    @Override
    public void bind(TaskItemBinding viewBinding, int position) {
        bindTask(viewBinding, position);
    }

    @Override
    protected TaskItemBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TaskItemBinding bind = TaskItemBinding.bind(view);
        // Throws if the generated bind returns null.
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        return bind;
    }

    public final void setOnClickListener(Function0<Unit> listener) {
        this.onClickListener = listener;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two items are equal exactly when their tasks are equal, matching hashCode below.
        if (!(other instanceof TaskItem) || !Intrinsics.areEqual((Object) this.task, (Object) ((TaskItem) other).task)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.task.hashCode();
    }

    @Override
    public String toString() {
        return "TaskItem(task=" + this.task + ")";
    }
}
