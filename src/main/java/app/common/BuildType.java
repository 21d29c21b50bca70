/*
 * Enumerates the two build types, DEBUG and then RELEASE.
 */
package app.common;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum BuildType {
    DEBUG,
    RELEASE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());
}
