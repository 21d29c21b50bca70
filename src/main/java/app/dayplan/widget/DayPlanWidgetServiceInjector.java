/*
 * Static setters that place a crash logger and a day-overview provider into a
 * DayPlanWidgetService's fields, each method writing one field without checks.
 */
package app.dayplan.widget;

import app.melrerio.DayOverviewProvider;

import callback.ResultCallback;

import com.torrono.app.widget.presentation.DayPlanWidgetService;

public abstract class DayPlanWidgetServiceInjector {
    public static void injectCrashLogger(DayPlanWidgetService instance, ResultCallback crashLogger) {
        instance.crashLogger = crashLogger;
    }

    public static void injectMonitorDayPlanUseCase(DayPlanWidgetService instance, DayOverviewProvider monitorDayPlanUseCase) {
        instance.monitorDayPlanUseCase = monitorDayPlanUseCase;
    }
}
