package app.content.ui;

import app.mvp.MvpView;

import com.torrono.app.content.domain.model.Course;

/**
 * Extends MvpView, so implementers also provide its members.
 */
public interface CourseView extends MvpView {
    void showTitle(final String title);
    void showCourse(final Course course);
}
