/*
 * Tour steps in the order the transitions visit them: TabInfo, HelpCenterInfo, FilterBarInfo, then
 * Finished.
 */
package app.onboarding3;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum TourStep {
   TabInfo,
   HelpCenterInfo,
   FilterBarInfo,
   Finished;

   private static final EnumEntries entries = EnumEntriesKt.a(values());
}
