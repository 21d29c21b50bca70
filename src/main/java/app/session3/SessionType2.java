/*
 * Four session step kinds, from REFLECTION to SESSION_SUMMARY in declaration order, with their
 * entries cached in ENTRIES.
 */
package app.session3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionType2 {
    REFLECTION,
    SESSION_OVERVIEW,
    PREMIUM_SESSION,
    SESSION_SUMMARY;

    private static final EnumEntries<SessionType2> ENTRIES = EnumEntriesKt.enumEntries(values());
}
