/*
 * Dependency-injection provider for GoalNavigator. It keeps providers for the router and the goal
 * adapter and resolves both on each get, so each call builds a new GoalNavigator.
 */
package app.goals.tab;

import app.goal.complete.GoalCollectionAdapter;

import javax.inject.Provider;

import com.bluelinelabs.conductor.Router;

public final class GoalNavigator_Factory implements Provider {
    private final Provider routerProvider;
    private final Provider goalsMonitorProvider;

    public GoalNavigator_Factory(Provider routerProvider, Provider goalsMonitorProvider) {
        this.routerProvider = routerProvider;
        this.goalsMonitorProvider = goalsMonitorProvider;
    }

    public static GoalNavigator_Factory create(Provider routerProvider, Provider goalsMonitorProvider) {
        return new GoalNavigator_Factory(routerProvider, goalsMonitorProvider);
    }

    public static GoalNavigator newInstance(Router router, GoalCollectionAdapter goalsMonitor) {
        return new GoalNavigator(router, goalsMonitor);
    }

    @Override
    public GoalNavigator get() {
        // Provider results are cast without a check; a provider returning the wrong type fails
        // here with ClassCastException.
        return newInstance((Router) routerProvider.get(), (GoalCollectionAdapter) goalsMonitorProvider.get());
    }
}
