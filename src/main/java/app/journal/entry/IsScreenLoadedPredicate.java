/*
 * Rx predicate that keeps only RenderScreenState messages. createViewStateStream uses it to drop
 * every other message before casting to RenderScreenState and extracting the screen state.
 */
package app.journal.entry;

import io.reactivex.functions.Predicate;
import nz.Intrinsics;

public final class IsScreenLoadedPredicate implements Predicate {
    public static final IsScreenLoadedPredicate INSTANCE = new IsScreenLoadedPredicate();

    @Override
    public final boolean test(Object obj) {
        Intrinsics.g(obj, "it");
        return obj instanceof JournalScreenMessage.RenderScreenState;
    }
}
