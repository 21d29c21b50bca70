// Stand-in: the renamed kotlin.TuplesKt facade that the code calls as core.TuplesKt; each member hands on to the real one.
package core;

import kotlin.Pair;

public final class TuplesKt {

    public static <A, B> Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
