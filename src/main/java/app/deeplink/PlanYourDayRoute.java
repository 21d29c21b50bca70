/*
 * Maps a match of the plan-your-day pattern to the shared Feed target.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PlanYourDayRoute extends Lambda implements Function1 {
    public static final PlanYourDayRoute INSTANCE = new PlanYourDayRoute();

    PlanYourDayRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // One instance serves every call, and the match contents are not read.
        return NavigationTarget.Feed.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
