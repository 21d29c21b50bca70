// Stand-in: the renamed kotlin.comparisons.ComparisonsKt facade that the code calls as cz.ComparisonsKt; each member hands on to the real one.
package cz;

import java.util.Comparator;

public final class ComparisonsKt {

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static <T extends Comparable<?>> int e(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static <T> Comparator<T> h(Comparator<T> comparator, Comparator<? super T> next) {
        return kotlin.comparisons.ComparisonsKt.then(comparator, next);
    }
}
