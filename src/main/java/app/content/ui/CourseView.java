package app.content.ui;

import app.mvp.PageState;

import com.torrono.app.content.domain.model.Course;

/**
 * Extends PageState, so implementers also provide its members.
 */
public interface CourseView extends PageState {
    void showTitle(final String title);
    void showCourse(final Course course);
}
