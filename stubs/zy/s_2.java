// Stand-in: the renamed kotlin.TuplesKt facade that the code calls as zy.s_2; each member hands on to the real one.
package zy;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class s_2 {

    public static <A, B> Pair<A, B> a(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
