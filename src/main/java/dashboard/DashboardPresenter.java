package dashboard;

import android.content.Context;

import agenda.PlannerEvent;

import app.dayplan.model.DayPlanState;
import app.dayplan.model.DayPlanTaskModel;
import app.goal.dayplan.DayPlanAdapter;
import app.paywall.PaywallSource;
import app.ui.extensions.ColorExtensionsKt;
import app.ui.sections.SpacingItem;
import app.ui3.ViewKt;

import kotlin.collections.CollectionsKt;

import rx.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import rx.subjects.PublishSubject;

import com.xwray.groupie.Section;

import java.util.Collection;
import java.util.List;

/**
 * Turns DayPlanAdapter callbacks into PlannerEvent user actions on taskStream. It lays out
 * itemSection followed by a 16 dp spacer.
 */
public final class DashboardPresenter extends Section {
    private final Context context;
    private final PublishSubject taskStream;
    private final Section itemAdapter;
    private final DayPlanAdapter taskHeader;

    public DashboardPresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // A single stream is created per presenter, and observeActions exposes it, so every
        // subscriber sees the same events.
        this.taskStream = PublishSubject.create();
        Section itemSection = new Section();
        this.itemAdapter = itemSection;
        DayPlanAdapter dayPlanAdapter = new DayPlanAdapter(context);
        dayPlanAdapter.setOnTaskTapped(new Function1() {
            public final void handle(DayPlanTaskModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DashboardPresenter.dispatch(DashboardPresenter.this, new PlannerEvent.UserAction.ShowGoalTask(it));
            }

            public Object invoke(Object o) {
                handle((DayPlanTaskModel) o);
                return Unit.INSTANCE;
            }
        });
        dayPlanAdapter.setOnTaskChecked(new Function1() {
            public final void handle(DayPlanTaskModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DashboardPresenter.dispatch(DashboardPresenter.this, new PlannerEvent.UserAction.CheckTask(it));
            }

            public Object invoke(Object o) {
                handle((DayPlanTaskModel) o);
                return Unit.INSTANCE;
            }
        });
        dayPlanAdapter.setOnTaskUnchecked(new Function1() {
            public final void handle(DayPlanTaskModel it) {
                Intrinsics.checkNotNullParameter(it, "it");
                DashboardPresenter.dispatch(DashboardPresenter.this, new PlannerEvent.UserAction.UncheckTask(it));
            }

            public Object invoke(Object o) {
                handle((DayPlanTaskModel) o);
                return Unit.INSTANCE;
            }
        });
        // When a drag ends in the day plan adapter, this dispatches ShowPaywallScreen with the
        // DAY_PLAN source rather than a reorder event.
        dayPlanAdapter.setOnDragEnd(new Function0() {
            public final void launchPaywall() {
                DashboardPresenter.dispatch(DashboardPresenter.this, new PlannerEvent.UserAction.ShowPaywallScreen(PaywallSource.DAY_PLAN));
            }

            @Override
            public Object invoke() {
                launchPaywall();
                return Unit.INSTANCE;
            }
        });
        this.taskHeader = dayPlanAdapter;
        // Order matters: itemSection is added before the spacer, so the header that bindModel
        // inserts later appears above the 16 dp gap.
        add(itemSection);
        add(new SpacingItem(ViewKt.dpToPx(16.0f)));
    }

    /**
     * Static entry point used by the anonymous callbacks to reach the private emit.
     */
    public static final void dispatch(DashboardPresenter dashboardPresenter, PlannerEvent plannerEvent) {
        dashboardPresenter.emit(plannerEvent);
    }

    private final Section buildHeaderSection() {
        Section itemSection = new Section();
        itemSection.add(new SpacingItem(ColorExtensionsKt.dpToPixelSizeFromContext(12, this.context)));
        itemSection.add(this.taskHeader);
        return itemSection;
    }

    private final void emit(PlannerEvent event) {
        this.taskStream.onNext(event);
    }

    public final Observable observeActions() {
        Observable b = this.taskStream.asObservable();
        Intrinsics.checkNotNullExpressionValue(b, "asObservable(...)");
        return b;
    }

    public final void bindModel(DayPlanState.Loaded model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The day plan is pushed on every bind, before the guard below.
        this.taskHeader.setDayPlan(model.getDayPlan());
        // The header section is inserted only while a() is 0. Repeated bindModel calls therefore
        // refresh the plan without adding a second header.
        if (this.itemAdapter.getItemCount() == 0) {
            this.itemAdapter.update((Collection) CollectionsKt.listOf(buildHeaderSection()));
        }
    }

    /**
     * Updates only the adapter's tasks; the section layout stays as built.
     */
    public final void setTasks(List tasks) {
        Intrinsics.checkNotNullParameter(tasks, "tasks");
        this.taskHeader.setTasks(tasks);
    }
}
