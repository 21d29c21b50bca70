package app.boost.presenter;

import app.enrollment.CourseProgress;

import com.torrono.app.content.domain.model.Course;

import io.reactivex.rxjava3.functions.BiFunction;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Pairs the latest course with its progress for combineLatest. observeCourse unpacks the pair in
 * the order (course, progress).
 */
public final class CourseStateCombiner implements BiFunction<Course, CourseProgress, Pair<? extends Course, ? extends CourseProgress>> {
    @Override
    public final Pair<Course, CourseProgress> apply(Course course, CourseProgress courseProgress) {
        return TuplesKt.to(course, courseProgress);
    }
}
