/*
 * Static setters that assign the audio launcher, the deep link navigator and a CoursePresenter
 * straight into fields of a CourseDetailController, with no checks. Unlike the other injectors
 * here, it sets no audio configuration and no goal limit controller.
 */
package app.content.ui;

import app.audio2.AudioLauncher;
import app.boost.presenter.CoursePresenter;
import app.deeplink.DeepLinkNavigator;

public abstract class LessonFragmentInjector {

    public static void injectAudioPlayerRouter(final CourseDetailController instance, final AudioLauncher audioLauncher) {
        instance.audioPlayerRouter = audioLauncher;
    }

    public static void injectDeepLinkNavigator(final CourseDetailController instance, final DeepLinkNavigator navigator) {
        instance.deepLinkNavigator = navigator;
    }

    public static void injectPresenter(final CourseDetailController instance, final CoursePresenter coursePresenter) {
        instance.presenter = coursePresenter;
    }
}
