/*
 * Orders category map entries by whether FocusState's owned keys contain the entry's key.
 */
package app.goal.gallery;

import app.focus.FocusState;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

public final class OwnedFirstComparator implements Comparator {
    final FocusState focusState;

    public OwnedFirstComparator(FocusState focusState) {
        this.focusState = focusState;
    }

    // Arguments are swapped so that entries whose key is owned come first.
    @Override
    public final int compare(Object a, Object b) {
        Map.Entry second = (Map.Entry) b;
        // Example: if a's key is owned and b's is not, compareValues(false, true) is negative, so
        // a sorts first; equal ownership gives 0, and the stable sort keeps the existing order.
        Boolean secondOwned = focusState.getOwnedKeys().contains(second.getKey());
        Map.Entry first = (Map.Entry) a;
        return ComparisonsKt.compareValues(secondOwned, focusState.getOwnedKeys().contains(first.getKey()));
    }
}
