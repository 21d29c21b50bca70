/*
 * Static setters that assign the presenter and the view extension straight into fields of a
 * CourseCategoryController, with no checks, so those fields must be reachable from this package.
 */
package app.content.ui;

import app.boost.presenter.CourseCategoryPresenter;

public abstract class CourseCategoryInjector {

    public static void injectPresenter(final CourseCategoryController instance, final CourseCategoryPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectViewExtension(final CourseCategoryController instance, final CourseCategoryViewExtension courseCategoryPresenter) {
        instance.viewExtension = courseCategoryPresenter;
    }
}
