// Stand-in: the renamed kotlin.collections.MapsKt facade that the code calls as collections.MapsKt; each member hands on to the real one.
package collections;

import java.util.HashMap;
import java.util.Map;
import kotlin.Pair;

public final class MapsKt {

    @SafeVarargs
    public static <K, V> HashMap<K, V> hashMapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.hashMapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mutableMapOf(Pair<? extends K, ? extends V>... pairs) {
        return kotlin.collections.MapsKt.mutableMapOf(pairs);
    }

    public static <K, V> Map<K, V> x(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
