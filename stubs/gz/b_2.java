// Stand-in: the renamed kotlin.enums.EnumEntriesKt facade that the code calls as gz.b_2; each member hands on to the real one.
package gz;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class b_2 {

    public static <E extends Enum<E>> EnumEntries<E> a(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
