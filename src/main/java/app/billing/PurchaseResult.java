/*
 * Two-state result type, SUCCESS or FAIL; entries holds the constants built from values().
 */
package app.billing;

import kotlin.enums.EnumEntries;
import gz.EnumEntriesKt;

public enum PurchaseResult {
    SUCCESS,
    FAIL;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
