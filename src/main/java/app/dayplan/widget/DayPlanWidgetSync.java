/*
 * Turns changes in today's day plan into widget refreshes. observeDayPlan builds a Completable
 * that, once subscribed, follows the DayOverviewProvider stream for the current date and
 * broadcasts a widget update for each emitted UserDayPlan. It logs when the subscription starts
 * and when it is disposed. The Completable finishes only when the source completes or errors;
 * otherwise it runs until the subscriber disposes it.
 */
package app.dayplan.widget;

import android.content.Context;
import android.util.Log;

import app.melrerio.DayOverviewProvider;
import app.planner.model.UserDayPlan;

import io.reactivex.BackpressureStrategy;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.LocalDate;

public final class DayPlanWidgetSync {
    private final Context context;
    private final DayOverviewProvider task;

    public DayPlanWidgetSync(Context context, DayOverviewProvider task) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(task, "task");
        this.context = context;
        this.task = task;
    }

    /**
     * Static accessor that the nested change handler uses to reach the outer instance's context.
     */
    public static final Context getContext(DayPlanWidgetSync instance) {
        return instance.context;
    }

    /**
     * Adapts a Kotlin Function1 to an RxJava callback; invokeOnSubscribe below does the same for
     * the subscribe hook.
     */
    private static final void invokeOnEvent(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(p1);
    }

    private static final void invokeOnSubscribe(Function1 p0, Object p1) {
        Intrinsics.checkNotNullParameter(p0, "$tmp0");
        p0.invoke(p1);
    }

    private static final void logSyncStopped() {
        Log.i("DayPlanWidget", "stop syncing widget");
    }

    // Refreshes the widgets each time today's day plan changes.
    public final Completable observeDayPlan() {
        Function1 startSyncLogger;
        DayOverviewProvider task = this.task;
        // The date is taken when observeDayPlan is called, not at subscription. A Completable kept
        // and subscribed after midnight still watches the earlier date.
        LocalDate date = LocalDate.now();
        Intrinsics.checkNotNullExpressionValue(date, "now(...)");
        // With LATEST backpressure, plans that arrive while a refresh is still running are dropped
        // except the newest. Each emission triggers a full refresh anyway, so no update is lost.
        Flowable handle = Flowable.fromPublisher(task.observeDayState(date).toFlowable(BackpressureStrategy.LATEST));
        final class DayPlanChangedHandler extends Lambda implements Function1 {
            DayPlanChangedHandler() {
                super(1);
            }

            /**
             * The plan's contents are ignored; any emission refreshes every placed DayPlanWidget.
             */
            public final void handleDayPlan(UserDayPlan dayPlan) {
                Log.i("DayPlanWidget", "refreshing widget (day plan changed)");
                DayPlanWidgetUpdater.updateDayPlanWidgets(getContext(DayPlanWidgetSync.this));
            }

            @Override
            public Object invoke(Object p1) {
                handleDayPlan((UserDayPlan) p1);
                return Unit.INSTANCE;
            }
        }
        Function1 dayPlanChangedHandler = new DayPlanChangedHandler();
        // ignoreElements discards the plans, so the Completable only reports completion or error
        // of the source.
        Completable completable = handle.doOnNext(o -> DayPlanWidgetSync.invokeOnEvent(dayPlanChangedHandler, o)).ignoreElements();
        startSyncLogger = StartSyncLogger.instance;
        // doOnDispose logs only when the subscriber disposes. Normal completion or an error does
        // not write the stop message.
        Completable result = completable.doOnSubscribe(o -> DayPlanWidgetSync.invokeOnSubscribe(startSyncLogger, o)).doOnDispose(DayPlanWidgetSync::logSyncStopped);
        Intrinsics.checkNotNullExpressionValue(result, "doOnDispose(...)");
        return result;
    }
}
