/*
 * Supplies the rows of a collection widget showing today's plan. onDataSetChanged blocks for up to
 * 15 seconds for the first UserDayPlan emitted for the current date and caches its planned tasks;
 * getCount and getViewAt then read only that cached list. Each row shows the item's title, a check
 * button whose icon and click action depend on hasStartTime, and a row-wide view action. The click
 * intents carry task_type and task_id, plus owner_id and goal_id for goal tasks, and a
 * day_plan_action of check, uncheck or view.
 */
package app.dayplan.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import app.melrerio.DayOverviewProvider;
import app.planner.model.GoalTaskDayPlanItem;
import app.planner.model.PlanItem;
import app.planner.model.TodoTaskDayPlanItem;
import app.planner.model.UserDayPlan;

import callback.ResultCallback;

import com.torrono.app.R;
import com.torrono.app.R$id;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class DayPlanRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private final Context context;
    private final DayOverviewProvider monitorDayPlanUseCase;
    private final ResultCallback crashLogger;
    /**
     * Starts empty, so getCount returns 0 before the first load. onDataSetChanged replaces the
     * whole list, and the list keeps its previous contents when loading fails.
     */
    private List dayPlanItems;

    public DayPlanRemoteViewsFactory(Context context,
                                     DayOverviewProvider monitorDayPlanUseCase,
                                     ResultCallback crashLogger) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(monitorDayPlanUseCase, "monitorDayPlanUseCase");
        Intrinsics.checkNotNullParameter(crashLogger, "crashLogger");
        this.context = context;
        this.monitorDayPlanUseCase = monitorDayPlanUseCase;
        this.crashLogger = crashLogger;
        this.dayPlanItems = CollectionsKt.emptyList();
    }

    private final Intent buildBaseIntent(PlanItem planItem) {
        Intent intent = new Intent();
        String taskType;
        if (planItem instanceof GoalTaskDayPlanItem) {
            taskType = "goal";
        } else {
            if (!(planItem instanceof TodoTaskDayPlanItem))
                throw new NoWhenBranchMatchedException();
            taskType = "todo";
        }
        intent.putExtra("task_type", taskType);
        // The cast cannot fail here, because the type check above has already rejected every other
        // subtype.
        intent.putExtra("task_id", planItem instanceof GoalTaskDayPlanItem ? ((GoalTaskDayPlanItem) planItem).getTask().getId() : ((TodoTaskDayPlanItem) planItem).getTask().getId());
        if (planItem instanceof GoalTaskDayPlanItem) {
            GoalTaskDayPlanItem goalTaskItem = (GoalTaskDayPlanItem) planItem;
            intent.putExtra("owner_id", goalTaskItem.getGoal().getOwnerId());
            intent.putExtra("goal_id", goalTaskItem.getGoal().getId());
        }
        return intent;
    }

    /**
     * The check, uncheck and view builders each start from a fresh base intent and differ only in
     * day_plan_action. They are fill-in intents, which the platform merges into the collection's
     * pending intent template.
     */
    private final Intent buildCheckIntent(PlanItem planItem) {
        Intent intent = buildBaseIntent(planItem);
        intent.putExtra("day_plan_action", "check");
        return intent;
    }

    private final Intent buildUncheckIntent(PlanItem planItem) {
        Intent intent = buildBaseIntent(planItem);
        intent.putExtra("day_plan_action", "uncheck");
        return intent;
    }

    private final Intent buildViewIntent(PlanItem planItem) {
        Intent intent = buildBaseIntent(planItem);
        intent.putExtra("day_plan_action", "view");
        return intent;
    }

    /**
     * Returning null makes the platform show its default loading view while rows are built.
     */
    @Override
    public RemoteViews getLoadingView() {
        return null;
    }

    @Override
    public int getCount() {
        return dayPlanItems.size();
    }

    /**
     * The position is used as the id; hasStableIds returns false, so ids are not expected to
     * survive data changes.
     */
    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // The position must lie in 0..getCount()-1 of the list cached by the last successful
        // onDataSetChanged.
        PlanItem planItem = (PlanItem) dayPlanItems.get(position);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.row_day_plan_widget);
        views.setTextViewText(R$id.dayPlanTaskText, planItem.getTitle());
        // An item with a start time is drawn as done, with the light blue check, and tapping it
        // sends uncheck. Otherwise it shows an empty circle and tapping it sends check.
        if (planItem.hasStartTime()) {
            views.setImageViewResource(R$id.btnCheckTask, R.drawable.ic_check_circle_light_blue_24dp);
            views.setOnClickFillInIntent(R$id.btnCheckTask, buildUncheckIntent(planItem));
        } else {
            views.setImageViewResource(R$id.btnCheckTask, R.drawable.ic_circle_24dp);
            views.setOnClickFillInIntent(R$id.btnCheckTask, buildCheckIntent(planItem));
        }
        // Taps on the row outside the check button send the view action.
        views.setOnClickFillInIntent(R$id.dayPlanTaskRow, buildViewIntent(planItem));
        return views;
    }

    @Override
    public int getViewTypeCount() {
        // Every row uses the single row_day_plan_widget layout.
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDataSetChanged() {
        try {
            DayOverviewProvider monitorDayPlanUseCase = this.monitorDayPlanUseCase;
            LocalDate date = LocalDate.now();
            Intrinsics.checkNotNullExpressionValue(date, "now(...)");
            // take(1).firstOrError turns the ongoing stream into one value. If the stream
            // completes without emitting, firstOrError fails with NoSuchElementException, which is
            // reported below. blockingGet waits on this thread, which the platform allows for
            // onDataSetChanged.
            this.dayPlanItems = ((UserDayPlan) monitorDayPlanUseCase.observeDayState(date).take(1L).firstOrError().timeout(15L, TimeUnit.SECONDS).blockingGet()).getPlannedTasks();
        } catch (Exception e) {
            // Timeouts are expected; only other failures are reported.
            if (!(e instanceof TimeoutException) && !(e.getCause() instanceof TimeoutException)) {
                // The cause is checked too because blockingGet rethrows a checked TimeoutException
                // wrapped in a RuntimeException. In every failure case dayPlanItems keeps its
                // previous value.
                crashLogger.onError(e);
            }
        }
    }

    @Override
    public void onDestroy() {
    }
}
