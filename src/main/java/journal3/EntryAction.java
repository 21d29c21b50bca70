/*
 * Defines two constants, SAVE and DELETE, plus a private Kotlin EnumEntries view built from
 * values().
 */
package journal3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EntryAction {
    SAVE,
    DELETE;

    private static final EnumEntries<EntryAction> entries = EnumEntriesKt.enumEntries(values());

}
