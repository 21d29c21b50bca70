/*
 * Three audio access levels; only PREMIUM blocks audio for public content in ContentAccessKt.
 */
package app.content.audio;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AudioConfig {
    NONE,
    FREE,
    PREMIUM;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
