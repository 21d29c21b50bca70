// Stand-in: the renamed kotlin.comparisons.ComparisonsKt facade that the code calls as comparisons.ComparisonsKt; each member hands on to the real one.
package comparisons;

public final class ComparisonsKt {

    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    public static <T extends Comparable<?>> int e(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
