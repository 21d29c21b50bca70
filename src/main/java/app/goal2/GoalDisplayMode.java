/*
 * The two ways goals can be shown: as a list or as cards.
 */
package app.goal2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GoalDisplayMode {
  List,
  Card;

  private static final EnumEntries<GoalDisplayMode> entries = EnumEntriesKt.enumEntries(values());
}
