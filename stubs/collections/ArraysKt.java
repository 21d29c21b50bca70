// Stand-in: the renamed kotlin.collections.ArraysKt facade that the code calls as collections.ArraysKt; each member hands on to the real one.
package collections;

import java.util.Set;

public final class ArraysKt {

    public static <T> Set<T> toSet(T[] array) {
        return kotlin.collections.ArraysKt.toSet(array);
    }
}
