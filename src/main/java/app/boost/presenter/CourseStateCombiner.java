/*
 * Pairs a course with its CourseState so that combineLatest in CourseLessonPresenter emits both
 * together; the consumer then reads them back with component1 and component2.
 */
package app.boost.presenter;

import app.enrollment.CourseState;

import com.torrono.app.content.domain.model.Course;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class CourseStateCombiner implements BiFunction<Course, CourseState, Pair<? extends Course, ? extends CourseState>> {
    @Override
    public final Pair<Course, CourseState> apply(Course course, CourseState courseProgress) {
        return TuplesKt.to(course, courseProgress);
    }
}
