package app.goal.factories;

import app.deeplink.DeepLinkNavigator;

import yy.a_2;

/**
 * Builds a new controller per get(), with providers in constructor order: limit, host controller,
 * navigator. A provider of the wrong type fails its cast with ClassCastException.
 */
public final class GoalLimitDialogControllerFactory implements a_2 {
    private final a_2 deepLinkNavigatorProvider;
    private final a_2 hostControllerProvider;
    private final a_2 limitationProvider;

    public GoalLimitDialogControllerFactory(a_2 limitationProvider, a_2 hostControllerProvider, a_2 deepLinkNavigatorProvider) {
        this.limitationProvider = limitationProvider;
        this.hostControllerProvider = hostControllerProvider;
        this.deepLinkNavigatorProvider = deepLinkNavigatorProvider;
    }

    public static GoalLimitDialogControllerFactory create(a_2 limitationProvider, a_2 hostControllerProvider, a_2 deepLinkNavigatorProvider) {
        return new GoalLimitDialogControllerFactory(limitationProvider, hostControllerProvider, deepLinkNavigatorProvider);
    }

    public static GoalLimitDialogController newInstance(GoalLimit goalLimit, t6.e_2 hostController, DeepLinkNavigator deepLinkNavigator) {
        return new GoalLimitDialogController(goalLimit, hostController, deepLinkNavigator);
    }

    @Override
    public GoalLimitDialogController get() {
        return newInstance((GoalLimit) this.limitationProvider.get(), (t6.e_2) this.hostControllerProvider.get(), (DeepLinkNavigator) this.deepLinkNavigatorProvider.get());
    }
}
