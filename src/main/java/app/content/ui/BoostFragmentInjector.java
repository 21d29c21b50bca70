/*
 * Static setters that assign each dependency straight into a field of a BoostController: the audio
 * configuration, the audio launcher, the deep link navigator, the goal limit dialog controller and
 * the presenter. Each method only stores its argument, with no null check, so the controller's
 * fields must be reachable from this package.
 */
package app.content.ui;

import app.audio2.AudioLauncher;
import app.boost.presenter.BoostPresenter;
import app.content.audio.AudioConfig;
import app.deeplink.DeepLinkNavigator;
import app.goal.factories.GoalLimitDialogController;

public abstract class BoostFragmentInjector {

    public static void injectAudioContentConfiguration(final BoostController instance, final AudioConfig audioContentConfiguration) {
        instance.audioContentConfiguration = audioContentConfiguration;
    }

    /**
     * The AudioLauncher is stored in the field named audioPlayerRouter, so the field name and the
     * argument type differ.
     */
    public static void injectAudioPlayerRouter(final BoostController instance, final AudioLauncher audioLauncher) {
        instance.audioPlayerRouter = audioLauncher;
    }

    public static void injectDeepLinkNavigator(final BoostController instance, final DeepLinkNavigator resolver) {
        instance.deepLinkNavigator = resolver;
    }

    public static void injectGoalLimitCoordinator(final BoostController instance, final GoalLimitDialogController goalLimitDialogController) {
        instance.goalLimitCoordinator = goalLimitDialogController;
    }

    public static void injectPresenter(final BoostController instance, final BoostPresenter boostPresenter) {
        instance.presenter = boostPresenter;
    }
}
