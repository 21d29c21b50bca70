/*
 * Asks every placed DayPlanWidget to redraw by sending an APPWIDGET_UPDATE broadcast to the
 * widget's provider class, carrying the ids of all its instances.
 */
package app.dayplan.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.torrono.app.widget.presentation.DayPlanWidget;

public abstract class DayPlanWidgetUpdater {
    public static final void updateDayPlanWidgets(Context context) {
        sendUpdateBroadcast(context);
    }

    private static final void sendUpdateBroadcast(Context context) {
        Intent intent = new Intent(context, DayPlanWidget.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        AppWidgetManager manager = AppWidgetManager.getInstance(context.getApplicationContext());
        // The application context is used for both the manager and the component, so the id lookup
        // is the same whichever context the caller passes.
        intent.putExtra("appWidgetIds", manager.getAppWidgetIds(new ComponentName(context.getApplicationContext(), DayPlanWidget.class)));
        context.sendBroadcast(intent);
    }
}
