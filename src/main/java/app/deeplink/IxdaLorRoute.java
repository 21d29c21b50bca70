/*
 * Builds an IxdaLor target from the languageId and templateId captured by the goal-template
 * pattern.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IxdaLorRoute extends Lambda implements Function1 {
    public static final IxdaLorRoute INSTANCE = new IxdaLorRoute();

    IxdaLorRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // Keys match the $[languageId] and $[templateId] placeholders; the language is passed
        // first and the template second.
        return new NavigationTarget.IxdaLor(pathMatch.get("languageId"), pathMatch.get("templateId"));
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
