/*
 * Maps the weekly-insights pattern, which is also the https form that DeepLinkUris builds, to a
 * WeeklyInsights target.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WeeklyInsightsRoute extends Lambda implements Function1 {
    public static final WeeklyInsightsRoute INSTANCE = new WeeklyInsightsRoute();

    WeeklyInsightsRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // A new target is built on each call, with no values taken from the match.
        return new NavigationTarget.WeeklyInsights();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
