// Stand-in: the renamed kotlin.collections.SetsKt facade that the code calls as az.w0_2; each member hands on to the real one.
package az;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class w0_2 {

    public static <T> Set<T> d(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> e() {
        return SetsKt.emptySet();
    }

    @SafeVarargs
    public static <T> Set<T> j(T... elements) {
        return SetsKt.setOf(elements);
    }

    public static <T> Set<T> o(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }
}
