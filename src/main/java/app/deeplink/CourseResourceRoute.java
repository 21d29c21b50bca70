/*
 * Route function for the resources/courses pattern. It builds the same kind of Course target as
 * CourseRoute, from the captured languageId and courseId.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CourseResourceRoute extends Lambda implements Function1 {
    public static final CourseResourceRoute INSTANCE = new CourseResourceRoute();

    CourseResourceRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // A new target is created on every call, unlike the shared singletons that routes without
        // captures return.
        return new NavigationTarget.Course(pathMatch.get("languageId"), pathMatch.get("courseId"));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
