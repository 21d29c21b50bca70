// Stand-in: the renamed kotlin.collections.MapsKt facade that the code calls as az.n0_2; each member hands on to the real one.
package az;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class n0_2 {

    public static int e(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> f(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static <K, V> Map<K, V> i() {
        return MapsKt.emptyMap();
    }

    @SafeVarargs
    public static <K, V> Map<K, V> k(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> l(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }

    public static <K, V> Map<K, V> x(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
