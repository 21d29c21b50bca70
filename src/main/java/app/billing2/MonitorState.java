/*
 * The two states that runWhenRunning in AppStateKt switches on.
 */
package app.billing2;

import kotlin.enums.EnumEntries;
import enumentries.EnumEntriesKt;

public enum MonitorState {
   RUNNING,
   PAUSED;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
