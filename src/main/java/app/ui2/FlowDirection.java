/*
 * Two directions a flow can move between screens; entries lists them in declaration order.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum FlowDirection {
  FORWARD,
  BACKWARD;

  private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
