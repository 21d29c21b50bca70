/*
 * Declares the display calls for a lesson list: a pair of lessons with a flag, media or a dialog
 * for a goal, content feedback, the lesson items, a loading state and a title.
 */
package app.content.ui;

import app.mvp.MvpView;

import com.torrono.app.content.domain.model.ContentFeedback;
import com.torrono.app.content.domain.model.ContentItem;
import com.torrono.app.content.domain.model.Lesson;

import goal.Goal;

import java.util.List;

/**
 * Extends MvpView, so implementers also provide its members beyond these display calls.
 */
public interface LessonListView extends MvpView {

    void showLessonPair(final Lesson lessonA, final Lesson lessonB, boolean b);

    void showMedia(String string, Goal goal);

    void showDialog(Goal goal);

    void showContent(ContentFeedback contentFeedback);

    void showLessons(List<ContentItem> lessons);

    void showLoading();

    void showTitle(final String title);
}
