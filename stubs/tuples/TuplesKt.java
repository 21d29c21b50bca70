// Stand-in: the renamed kotlin.TuplesKt facade that the code calls as tuples.TuplesKt; each member hands on to the real one.
package tuples;

import kotlin.Pair;

public final class TuplesKt {

    public static <A, B> Pair<A, B> a(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }

    public static <A, B> Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
