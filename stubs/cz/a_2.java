// Stand-in: the renamed kotlin.comparisons.ComparisonsKt facade that the code calls as cz.a_2; each member hands on to the real one.
package cz;

import kotlin.comparisons.ComparisonsKt;

public final class a_2 {

    public static <T extends Comparable<?>> int e(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
