// Stand-in: the renamed kotlin.collections.ArraysKt facade that the code calls as az.l_2; each member hands on to the real one.
package az;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class l_2 {

    public static <T> List<T> D0(T[] array) {
        return ArraysKt.toList(array);
    }
}
