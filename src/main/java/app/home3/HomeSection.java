/*
 * The two home-screen sections, with entries caching them in declaration order.
 */
package app.home3;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum HomeSection {
    MOOD_TRACKER,
    DAY_PLAN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
