/*
 * Dependency-injection factory that builds a new GoalLimitDialogController on each get(). It draws
 * the limit, the host Conductor Controller and the deep-link navigator from three raw providers,
 * in that order.
 */
package app.goal.factories;

import app.deeplink.DeepLinkNavigator;

import com.bluelinelabs.conductor.Controller;

import javax.inject.Provider;

public final class GoalLimitDialogControllerFactory implements Provider {
    private final Provider deepLinkNavigatorProvider;
    private final Provider hostControllerProvider;
    private final Provider limitationProvider;

    public GoalLimitDialogControllerFactory(Provider limitationProvider, Provider hostControllerProvider, Provider deepLinkNavigatorProvider) {
        this.limitationProvider = limitationProvider;
        this.hostControllerProvider = hostControllerProvider;
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    }

    public static GoalLimitDialogControllerFactory create(Provider limitationProvider, Provider hostControllerProvider, Provider deepLinkNavigatorProvider) {
        return new GoalLimitDialogControllerFactory(limitationProvider, hostControllerProvider, deepLinkNavigatorProvider);
    }

    public static GoalLimitDialogController newInstance(GoalLimit goalLimit, Controller hostController, DeepLinkNavigator deepLinkNavigator) {
        return new GoalLimitDialogController(goalLimit, hostController, deepLinkNavigator);
    }

    @Override
    public GoalLimitDialogController get() {
        // Each cast must match its provider. Swapping two providers throws ClassCastException when
        // get() runs, not when the factory is built.
        return newInstance((GoalLimit) this.limitationProvider.get(), (Controller) this.hostControllerProvider.get(), (DeepLinkNavigator) this.deepLinkNavigatorProvider.get());
    }
}
