package app.obnevan;

import app.deeplink.DeepLinkNavigator;
import app.goal.factories.GoalLimitDialogController;

/**
 * Writes IxdaLorController fields directly after construction. Values are stored unchecked
 * and replace any earlier ones.
 */
public abstract class DependencyInjector {
    public static void injectFirstDependency(IxdaLorController target, DeepLinkNavigator arg) {
        target.deepLinkNavigator = arg;
    }

    public static void injectSecondDependency(
            IxdaLorController target,
            GoalLimitDialogController arg
    ) {
        target.goalLimitCoordinator = arg;
    }

    public static void injectThirdDependency(IxdaLorController target, IxdaLorPresenter arg) {
        target.presenter = arg;
    }
}
