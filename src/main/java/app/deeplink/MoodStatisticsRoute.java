/*
 * Maps a match of the statistics/mood pattern to the MoodPatterns singleton target.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MoodStatisticsRoute extends Lambda implements Function1 {
    public static final MoodStatisticsRoute INSTANCE = new MoodStatisticsRoute();

    MoodStatisticsRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // No captures exist in that pattern, so the match is only checked for null.
        return NavigationTarget.MoodPatterns.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
