/*
 * Turns a match of the boost pattern into a new Boost target. The target carries the captured
 * languageId and boostId, in that order.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BoostRoute extends Lambda implements Function1 {
    public static final BoostRoute INSTANCE = new BoostRoute();

    BoostRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // Both keys are read by the same names as the $[languageId] and $[boostId] placeholders in
        // DeepLinkParser's pattern.
        return new NavigationTarget.Boost(pathMatch.get("languageId"), pathMatch.get("boostId"));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
