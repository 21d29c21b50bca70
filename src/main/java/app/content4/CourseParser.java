/*
 * Wraps FirebaseCourse.Companion.fromSnapshot as a one-argument Kotlin function, so observeAs can
 * use it to parse each course read.
 */
package app.content4;

import com.google.firebase.database.a_2;
import com.torrono.app.content.data.firebase.model.FirebaseCourse;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class CourseParser extends Lambda implements Function1 {
    /**
     * This is a shared stateless instance, and FirebaseContentLoader.loadCourse passes it rather
     * than allocating a new parser.
     */
    public static final CourseParser instance = new CourseParser();

    public final FirebaseCourse parseCourse(a_2 it) {
        return FirebaseCourse.Companion.fromSnapshot(it);
    }

    @Override
    public Object invoke(Object snapshot) {
        // The argument is cast to a_2, so any other type fails with ClassCastException.
        FirebaseCourse course = this.parseCourse((a_2) snapshot);
        return course;
    }

    CourseParser() {
        super(1);
    }
}
