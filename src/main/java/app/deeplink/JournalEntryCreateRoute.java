/*
 * Maps a match of the journal/entries/create pattern to the shared NewJournalEntry target.
 */
package app.deeplink;

import app.routing.PathMatch;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class JournalEntryCreateRoute extends Lambda implements Function1 {
    public static final JournalEntryCreateRoute INSTANCE = new JournalEntryCreateRoute();

    JournalEntryCreateRoute() {
        super(1);
    }

    public final NavigationTarget invoke(PathMatch pathMatch) {
        Intrinsics.checkNotNullParameter(pathMatch, "$this$parse");
        // Nothing is read from the match, and the one shared instance is returned on every call.
        return NavigationTarget.NewJournalEntry.INSTANCE;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((PathMatch) o);
    }
}
