/*
 * Builds a Course target from the languageId and courseId captured by the course pattern.
 * DeepLinkParser tries this pattern just before the longer lessons pattern.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CourseRoute extends Lambda implements Function1 {
    public static final CourseRoute INSTANCE = new CourseRoute();

    CourseRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // The null check on the match runs first, so a null argument throws instead of yielding a
        // target.
        return new NavigationTarget.Course(pathMatch.get("languageId"), pathMatch.get("courseId"));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
