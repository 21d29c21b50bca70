/*
 * Lists the five home tabs; allTabs wraps values() as Kotlin EnumEntries.
 */
package app.home2;

import kotlin.enums.EnumEntriesKt;

public enum Tab {
    ME, AGENDA, GOALS, JOURNAL, RESOURCES;
    private static final kotlin.enums.EnumEntries allTabs = EnumEntriesKt.enumEntries(values());
}
