/*
 * The two agenda onboarding steps AgendaTabStateMapper chooses between; entries lists them in
 * declaration order.
 */
package app.onboarding3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AgendaTabState {
    ActionButtonInfo,
    Finished;

    private static final EnumEntries<AgendaTabState> entries = EnumEntriesKt.enumEntries(values());
}
