/*
 * Provider that builds a new DayPlanWidgetSync on every get call from the context and day-overview
 * providers it holds. Nothing is cached, so each call returns a separate instance.
 */
package app.dayplan.widget;

import android.content.Context;

import app.melrerio.DayOverviewProvider;

import javax.inject.Provider;

public final class DayPlanWidgetSyncFactory implements Provider {
    private final Provider contextProvider;
    private final Provider taskProvider;

    public DayPlanWidgetSyncFactory(Provider contextProvider, Provider taskProvider) {
        this.contextProvider = contextProvider;
        this.taskProvider = taskProvider;
    }

    public static DayPlanWidgetSyncFactory create(Provider contextProvider, Provider taskProvider) {
        return new DayPlanWidgetSyncFactory(contextProvider, taskProvider);
    }

    public static DayPlanWidgetSync provideDayPlanSync(Context context, DayOverviewProvider task) {
        return new DayPlanWidgetSync(context, task);
    }

    @Override
    public DayPlanWidgetSync get() {
        // The casts assume contextProvider yields a Context and taskProvider a
        // DayOverviewProvider; any other object fails here with ClassCastException.
        return provideDayPlanSync((Context) contextProvider.get(), (DayOverviewProvider) taskProvider.get());
    }
}
