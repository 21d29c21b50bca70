/*
 * Builds the day plan list as a Groupie section: a header block with a title row and a progress
 * bar item, then one row per task, then a bottom card item. setDayPlan drives both the header and
 * the rows, while setTasks refreshes only the rows. Each task row forwards check, uncheck and tap
 * events to the listener fields. Those fields are read when the event fires, so listeners can be
 * set before or after data arrives. updateProgress stores the counts in the progress item and
 * chooses between an animated payload and a full refresh.
 */
package app.goal.dayplan;

import android.content.Context;

import agenda.view.AgendaTabPayload;

import app.dayplan.model.DayPlanState;
import app.dayplan.model.DayPlanTaskModel;

import app.ui.extensions.ColorExtensionsKt;

import app.ui3.DisplayKt;

import az.s_2;

import dashboard.HeaderItems;
import dashboard.ReportRowItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nz.p_2;

import com.xwray.groupie.Item;
import com.xwray.groupie.Section;

import kotlin.Unit;

public final class DayPlanAdapter extends Section {
    /**
     * Holds the last shown completed count, total and visibility; updateProgress compares against
     * these to decide what changed.
     */
    private final ProgressBarItem dayPlanState;
    private final Section dayPlanItems = new Section();
    private Function0 onDragEnd;
    private Function1 onTaskChecked;
    private Function1 onTaskTapped;
    private Function1 onTaskUnchecked;
    private final ReportRowItem progressItem;
    private final Section taskItems = new Section();

    /**
     * Child order fixes the display order: header block, then task rows, then a card item sized 8
     * dp converted to pixels for this display.
     */
    public DayPlanAdapter(Context context) {
        p_2.g(context, "context");
        this.progressItem = HeaderItems.createTitleItem(context);
        this.dayPlanState = new ProgressBarItem();
        add(this.dayPlanItems);
        add(this.taskItems);
        add(new DayPlanCardItem(ColorExtensionsKt.dpToPixelSize(8, DisplayKt.getDisplayMetrics(context))));
    }

    /**
     * Each callback closes over its model and looks up the listener only when fired, so a null
     * listener makes the event a no-op.
     */
    private final Item createTaskItem(DayPlanTaskModel dayPlanTaskModel) {
        DayPlanTaskItem dayPlanTaskItem = new DayPlanTaskItem(dayPlanTaskModel);
        dayPlanTaskItem.setOnChecked(() -> {
            Function1 function1 = getOnTaskChecked();
            if (function1 != null) {
                function1.invoke(dayPlanTaskModel);
            }
            return Unit.INSTANCE;
        });
        dayPlanTaskItem.setOnUnchecked(() -> {
            Function1 function1 = getOnTaskUnchecked();
            if (function1 != null) {
                function1.invoke(dayPlanTaskModel);
            }
            return Unit.INSTANCE;
        });
        dayPlanTaskItem.setOnTap(() -> {
            Function1 function1 = getOnTaskTapped();
            if (function1 != null) {
                function1.invoke(dayPlanTaskModel);
            }
            return Unit.INSTANCE;
        });
        return dayPlanTaskItem;
    }

    private final void updateProgress(DayPlanState.DayPlan dayPlan) {
        int progress = this.dayPlanState.getProgress();
        int max = this.dayPlanState.getMax();
        int countCompleted = dayPlan.countCompleted();
        int taskCount = dayPlan.getTaskCount();
        boolean isVisible = this.dayPlanState.getVisible();
        // The bar shows only once at least one task is done: 0/4 hides it and 1/4 shows it.
        boolean shouldBeVisible = taskCount > 0 && countCompleted > 0;
        // If the stored max is 0, this gives NaN or infinity, which differs from any finite
        // newFraction, so a payload is built on the next count change.
        float oldFraction = ((float) progress) / max;
        float newFraction = ((float) countCompleted) / ((float) taskCount);
        // Example: going from 1/4 to 2/4 stores 2 and 4, sets the detail to "2/4" and builds a
        // payload from 0.25 to 0.5. Going from 1/2 to 2/4 changes the counts but not the ratio, so
        // no payload is built and needsFullUpdate stays true.
        boolean needsFullUpdate = progress != countCompleted || max != taskCount;
        AgendaTabPayload.ProgressUpdate progressPayload = null;
        if (needsFullUpdate) {
            this.dayPlanState.setProgress(countCompleted);
            this.dayPlanState.setMax(taskCount);
            // With no tasks the detail is cleared rather than showing "0/0".
            String str = taskCount == 0 ? null : countCompleted + "/" + taskCount;
            this.progressItem.setDetail(str);
            this.progressItem.s();
            // A changed ratio is animated through a payload instead of a full rebind
            if (oldFraction != newFraction) {
                progressPayload = new AgendaTabPayload.ProgressUpdate(oldFraction, newFraction);
                needsFullUpdate = false;
            }
        }
        // A visibility change always falls through to the full refresh below, even when a payload
        // was built, because the payload is only sent in the else branch.
        if (isVisible != shouldBeVisible) {
            this.dayPlanState.setVisible(shouldBeVisible);
        } else if (!needsFullUpdate) {
            if (progressPayload != null) {
                this.dayPlanState.notifyChanged(progressPayload);
                return;
            }
            return;
        }
        this.dayPlanState.s();
    }

    /**
     * Rebuilds one item per model and hands the list to Section.update, which diffs it against the
     * current rows by item id and equality, so unchanged tasks keep their views.
     */
    private final void updateTaskItems(List<DayPlanTaskModel> list) {
        Section itemSection = this.taskItems;
        Iterable<DayPlanTaskModel> iterable = list;
        Collection arrayList = new ArrayList(s_2.x(iterable, 10));
        for (DayPlanTaskModel task : iterable) {
            arrayList.add(createTaskItem(task));
        }
        itemSection.update(arrayList);
    }

    public final Function1 getOnTaskChecked() {
        return this.onTaskChecked;
    }

    public final Function1 getOnTaskTapped() {
        return this.onTaskTapped;
    }

    public final Function1 getOnTaskUnchecked() {
        return this.onTaskUnchecked;
    }

    /**
     * An empty task list removes the header block. Otherwise progress is recomputed before the
     * header items are placed, so they carry the new counts. The rows are updated in both cases.
     */
    public final void setDayPlan(DayPlanState.DayPlan dayPlan) {
        p_2.g(dayPlan, "dayPlan");
        if (dayPlan.getTasks().isEmpty()) {
            this.dayPlanItems.update(s_2.l());
        } else {
            updateProgress(dayPlan);
            this.dayPlanItems.update(s_2.o(this.progressItem, this.dayPlanState));
        }
        updateTaskItems(dayPlan.getTasks());
    }

    public final void setOnDragEnd(Function0 function0) {
        this.onDragEnd = function0;
    }

    public final void setOnTaskChecked(Function1 function1) {
        this.onTaskChecked = function1;
    }

    public final void setOnTaskTapped(Function1 function1) {
        this.onTaskTapped = function1;
    }

    public final void setOnTaskUnchecked(Function1 function1) {
        this.onTaskUnchecked = function1;
    }

    /**
     * Refreshes only the rows; the header counts stay as the last setDayPlan left them.
     */
    public final void setTasks(List<DayPlanTaskModel> list) {
        p_2.g(list, "tasks");
        updateTaskItems(list);
    }
}
