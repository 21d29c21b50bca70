/*
 * Links a CategoryView to a Java click listener. attachView stores the view and installs a Kotlin
 * callback on it. The callback passes each course click and its transition name to whatever
 * listener is set when the click happens. showCourses and setPremiumCoursesUnlocked forward to the
 * stored view, so attachView has to run before either of them.
 */
package app.content.ui;

import android.content.Context;

import com.torrono.app.content.domain.model.Course;
import com.torrono.app.content.presentation.view.CategoryView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CourseCategoryViewExtension {
    private CourseClickListener listener;
    private CategoryView categoryView;
    private final Context context;

    public interface CourseClickListener {
        void onCourseClick(final Course course, final String string);
    }

    public CourseClickListener getListener() {
        return listener;
    }

    public void setListener(CourseClickListener listener) {
        this.listener = listener;
    }

    /**
     * attachView must run first; otherwise this throws UninitializedPropertyAccessException for
     * categoryView.
     */
    public final void setPremiumCoursesUnlocked(final boolean unlocked) {
        // This copies Kotlin's lateinit check: a null view throws at once, and the null assignment
        // after the throw is never reached.
        CategoryView view = categoryView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryView");
            view = null;
        }
        view.setPremiumCoursesAreUnlocked(unlocked);
    }

    public final void attachView(final CategoryView categoryView) {
        Intrinsics.checkNotNullParameter(categoryView, "categoryView");
        this.categoryView = categoryView;

        // The listener is read at click time, so it may be set after attaching; while it is null,
        // clicks do nothing.
        categoryView.setCallback(new Function2<Course, String, Unit>() {
            @Override
            public final Unit invoke(final Course course, final String string) {
                Intrinsics.checkNotNullParameter(course, "course");
                // The check names the second argument transitionName, and it is passed on
                // unchanged to the listener.
                Intrinsics.checkNotNullParameter(string, "transitionName");

                final CourseClickListener listener = getListener();
                if (listener != null) {
                    listener.onCourseClick(course, string);
                }
                // A Kotlin Function2 must return Unit, so the callback returns Unit.INSTANCE when
                // it has no result.
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * attachView must run first; otherwise this throws UninitializedPropertyAccessException.
     */
    public final void showCourses(final List<Course> courses) {
        Intrinsics.checkNotNullParameter(courses, "courses");
        CategoryView view = categoryView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryView");
            view = null;
        }
        view.submitCourses(courses);
    }

    public CourseCategoryViewExtension(final Context context) {
        super();
        // A null context fails here at construction, not later when the context is used.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
