/*
 * Maps a match of the statistics pattern to the shared Journal target, the same one that
 * JournalRoute returns.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatisticsRoute extends Lambda implements Function1 {
    public static final StatisticsRoute INSTANCE = new StatisticsRoute();

    StatisticsRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // The match is only null-checked, and no capture is read.
        return NavigationTarget.Journal.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
