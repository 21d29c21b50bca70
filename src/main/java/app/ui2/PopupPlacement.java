/*
 * Enumerates three placements, ABOVE, BELOW and END, in that ordinal order.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum PopupPlacement {
    ABOVE,
    BELOW,
    END;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
}
