/*
 * Declares the display calls for a single lesson screen: progress from a course screen model, a
 * lesson within its course, toggles for navigation and refreshing, and an empty state.
 */
package app.content.ui;

import app.mvp.MvpView;

import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.domain.model.Lesson;

import course.CourseScreenModel;

/**
 * Extends MvpView, so implementers also provide its members.
 */
public interface LessonView extends MvpView {
    void showProgress(final CourseScreenModel courseScreenModel);
    void showLesson(final Course course, final Lesson lesson);
    void setNavigationEnabled(boolean b);
    void setRefreshing(boolean b);
    void showEmptyState();
}
