// Stand-in: the renamed kotlin.TuplesKt facade that the code calls as tuples.Tuples; each member hands on to the real one.
package tuples;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class Tuples {

    public static <A, B> Pair<A, B> to(A first, B second) {
        return TuplesKt.to(first, second);
    }
}
