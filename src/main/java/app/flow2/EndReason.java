/*
 * Two ways a flow can end, finished normally or canceled; $ENTRIES is built once from values()
 * when the enum loads.
 */
package app.flow2;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum EndReason {
    FINISHED,
    CANCELED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
