/*
 * The journal onboarding steps in chain order, from TabInfo through Finished; entries lists them
 * in declaration order.
 */
package app.onboarding3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum JournalTabState {
    TabInfo,
    HelpCenterInfo,
    ActionButtonInfo,
    Finished;

    private static final EnumEntries<JournalTabState> entries = EnumEntriesKt.enumEntries(values());
}
