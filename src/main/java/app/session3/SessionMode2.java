/*
 * Two session modes, STANDARD and TRIAL, with their entries cached in ENTRIES.
 */
package app.session3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionMode2 {
    STANDARD,
    TRIAL;

    private static final EnumEntries<SessionMode2> ENTRIES = EnumEntriesKt.enumEntries(values());
}
