// Stand-in: the renamed kotlin.enums.EnumEntriesKt facade that the code calls as enumentries.EnumEntriesKt; each member hands on to the real one.
package enumentries;

import kotlin.enums.EnumEntries;

public final class EnumEntriesKt {

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return kotlin.enums.EnumEntriesKt.enumEntries(entries);
    }
}
