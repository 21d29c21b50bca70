/*
 * Maps a match of the course-category pattern to a new CourseCategory target built from the
 * captured languageId and categoryId.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CourseCategoryRoute extends Lambda implements Function1 {
    public static final CourseCategoryRoute INSTANCE = new CourseCategoryRoute();

    CourseCategoryRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // The language comes first, then the category, in the same order as the placeholders in
        // the pattern.
        return new NavigationTarget.CourseCategory(pathMatch.get("languageId"), pathMatch.get("categoryId"));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
