// Stand-in: the renamed kotlin.TuplesKt facade that the code calls as zy.TuplesKt; each member hands on to the real one.
package zy;

import kotlin.Pair;

public final class TuplesKt {

    public static <A, B> Pair<A, B> a(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }

    public static <A, B> Pair<A, B> to(A first, B second) {
        return kotlin.TuplesKt.to(first, second);
    }
}
