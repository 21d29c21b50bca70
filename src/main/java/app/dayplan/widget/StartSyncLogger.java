/*
 * Shared single instance of a Function1 that logs a start message when called. DayPlanWidgetSync
 * runs it on subscription; the Disposable it receives is not used.
 */
package app.dayplan.widget;

import android.util.Log;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StartSyncLogger extends Lambda implements Function1 {
    public static final StartSyncLogger instance = new StartSyncLogger();

    StartSyncLogger() {
        super(1);
    }

    public final void logStart(Disposable it) {
        Log.i("DayPlanWidget", "start syncing widget");
    }

    @Override
    public Object invoke(Object p1) {
        logStart((Disposable) p1);
        return Unit.INSTANCE;
    }
}
