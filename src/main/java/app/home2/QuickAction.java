/*
 * Action-button choices that HomeViewModel.resolveTabAction can offer for a tab.
 */
package app.home2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuickAction {
    PlanDay,
    CreateGoal,
    JournalMenu;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
