/*
 * Static setters that assign five dependencies straight into fields of a LessonController: the
 * audio configuration, the audio launcher, the deep link navigator, the goal limit dialog
 * controller and a CourseLessonPresenter. Each only stores its argument, with no null check.
 */
package app.content.ui;

import app.audio2.AudioLauncher;
import app.boost.presenter.CourseLessonPresenter;
import app.content.audio.AudioConfig;
import app.deeplink.DeepLinkNavigator;
import app.goal.factories.GoalLimitDialogController;

public abstract class CourseFragmentInjector {

    public static void injectAudioContentConfiguration(final LessonController instance, final AudioConfig audioConfig) {
        instance.audioContentConfiguration = audioConfig;
    }

    public static void injectAudioPlayerRouter(final LessonController instance, final AudioLauncher audioLauncher) {
        instance.audioPlayerRouter = audioLauncher;
    }

    public static void injectDeepLinkNavigator(final LessonController instance, final DeepLinkNavigator navigator) {
        instance.deepLinkNavigator = navigator;
    }

    public static void injectGoalLimitCoordinator(final LessonController instance, final GoalLimitDialogController goalLimitDialogController) {
        instance.goalLimitCoordinator = goalLimitDialogController;
    }

    /**
     * The presenter field receives a CourseLessonPresenter, so that field's declared type must
     * accept it.
     */
    public static void injectPresenter(final LessonController instance, final CourseLessonPresenter coursePresenter) {
        instance.presenter = coursePresenter;
    }
}
