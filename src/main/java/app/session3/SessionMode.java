/*
 * Graph modes: INITIAL builds the initial graph, GENERIC the generic one.
 */
package app.session3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SessionMode {
    INITIAL,
    GENERIC;

    private static final EnumEntries modeKeys = EnumEntriesKt.enumEntries(values());
}
