/*
 * Maps a match of the get-premium pattern to a Paywall target, building a new instance on each
 * call.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PremiumRoute extends Lambda implements Function1 {
    public static final PremiumRoute INSTANCE = new PremiumRoute();

    PremiumRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // Nothing from the match is passed on; the Paywall is built with its no-argument
        // constructor.
        return new NavigationTarget.Paywall();
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
