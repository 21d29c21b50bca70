package app.goals.tab;

import app.goal.complete.GoalCollectionAdapter;

import yy.a_2;

import t6.i_2;

/**
 * Builds a new GoalNavigator on each get call. Each get asks both providers again for their
 * current values.
 */
public final class GoalNavigator_Factory implements a_2 {
    private final a_2 routerProvider;
    private final a_2 goalsMonitorProvider;

    public GoalNavigator_Factory(a_2 routerProvider, a_2 goalsMonitorProvider) {
        this.routerProvider = routerProvider;
        this.goalsMonitorProvider = goalsMonitorProvider;
    }

    public static GoalNavigator_Factory create(a_2 routerProvider, a_2 goalsMonitorProvider) {
        return new GoalNavigator_Factory(routerProvider, goalsMonitorProvider);
    }

    public static GoalNavigator newInstance(i_2 router, GoalCollectionAdapter goalsMonitor) {
        return new GoalNavigator(router, goalsMonitor);
    }

    @Override
    public GoalNavigator get() {
        return newInstance((i_2) routerProvider.get(), (GoalCollectionAdapter) goalsMonitorProvider.get());
    }
}
