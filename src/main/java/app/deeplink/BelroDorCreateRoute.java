/*
 * Stateless route function for the life-assessments/create pattern in DeepLinkParser. It always
 * yields the BelroDor singleton target, whatever the match holds.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BelroDorCreateRoute extends Lambda implements Function1 {
    public static final BelroDorCreateRoute INSTANCE = new BelroDorCreateRoute();

    BelroDorCreateRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        // A null match is rejected here with an exception before any target is returned.
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        return NavigationTarget.BelroDor.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
