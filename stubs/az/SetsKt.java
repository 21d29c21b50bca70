// Stand-in: the renamed kotlin.collections.SetsKt facade that the code calls as az.SetsKt; each member hands on to the real one.
package az;

import java.util.Set;

public final class SetsKt {

    public static <T> Set<T> o(Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }

    public static <T> Set<T> plus(Set<? extends T> set, Iterable<? extends T> elements) {
        return kotlin.collections.SetsKt.plus(set, elements);
    }
}
