/*
 * Builds a CourseLesson target from the three captures of the lessons pattern: languageId,
 * courseId and lessonId.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class LessonRoute extends Lambda implements Function1 {
    public static final LessonRoute INSTANCE = new LessonRoute();

    LessonRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // The values are passed in the same order as they appear in the pattern: language, course,
        // lesson.
        return new NavigationTarget.CourseLesson(pathMatch.get("languageId"), pathMatch.get("courseId"), pathMatch.get("lessonId"));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
