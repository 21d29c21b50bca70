/*
 * Route function for the goals/create pattern. It returns the shared NewGoalGallery target and
 * ignores the contents of the match.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GoalCreateRoute extends Lambda implements Function1 {
    public static final GoalCreateRoute INSTANCE = new GoalCreateRoute();

    GoalCreateRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // No capture is read, so any successful match of the pattern leads to this same target.
        return NavigationTarget.NewGoalGallery.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
